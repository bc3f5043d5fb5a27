/*
 * Supplies images for HTML text shown in a TextView. getDrawable returns a blank 1x1 placeholder
 * right away and starts a Glide bitmap load. When the bitmap arrives, BitmapTarget scales it to
 * the TextView's width on the UI thread, gives it to the placeholder and reassigns the text so the
 * new size is used.
 */
package com.beltevik.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import java.util.ArrayList

class URLImageParser(
    internal var mContext: Context,
    internal val mTextView: TextView
) : Html.ImageGetter {

    /**
     * Each getDrawable call replaces this list, so only the latest target stays referenced here.
     */
    private var targets: ArrayList<Any>? = null

    override fun getDrawable(url: String): Drawable {
        val urlDrawable = UrlDrawable(mContext.resources, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        val builder = Glide.with(mContext).asBitmap().fitCenter().load(url)
        val target = BitmapTarget(urlDrawable)
        targets = ArrayList()
        targets?.add(target)
        builder.into(target)
        return urlDrawable
    }

    inner class BitmapTarget(var urlDrawable: UrlDrawable) : SimpleTarget<Bitmap>() {
        internal var drawable: Drawable? = null

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            drawable = BitmapDrawable(mContext.resources, resource)
            mTextView.post {
                val width = mTextView.width
                // Scale the height so the image fills the text view's width
                val height = (drawable?.intrinsicHeight ?: 0) * width / (drawable?.intrinsicWidth ?: 0)
                val drawableBounds = Rect(0, 0, width, height)
                drawable?.bounds = drawableBounds
                urlDrawable.bounds = drawableBounds
                urlDrawable.drawable = drawable
                // Setting the same text again makes the TextView lay out its spans again, so the
                // placeholder's new bounds take effect.
                mTextView.text = mTextView.text
                mTextView.invalidate()
            }
        }

    }

    inner class UrlDrawable(resource: Resources, bitmapInline: Bitmap) : BitmapDrawable(
        resource,
        bitmapInline
    ) {
        var drawable: Drawable? = null
        /**
         * Nothing is drawn until the loaded drawable is set, so the placeholder stays blank.
         */
        override fun draw(canvas: Canvas) {
            if (drawable != null) {
                drawable!!.draw(canvas)
            }
        }
    }

}
