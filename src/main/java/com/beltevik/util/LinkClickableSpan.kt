/*
 * Makes a URL span clickable by opening its url through CommonUtil's browser helper.
 */
package com.beltevik.util

import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

class LinkClickableSpan(private val span: URLSpan) : ClickableSpan() {
    override fun onClick(widget: View) {
        CommonUtil.openShowLinkInBrowser(span.url)
    }
}
