package com.beltevik.base

import android.content.Context
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View

import com.beltevik.R
import com.beltevik.databinding.LayoutActionBarViewBinding
import com.beltevik.util.CommonUtil

/**
 * custom Action Bar for each screen
 */
open class CustomActionBarActivity : AppCompatActivity(), View.OnClickListener{

    /**
     * Null until setCustomActionBar runs. onClick reads the frequency text through it.
     */
    private var customActionView: LayoutActionBarViewBinding? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * "nationPollActivity" turns off navigation from the frequency text.
     */
    var fromActivity = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //to keep screen on
        this.window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     *[setCustomActionBar] is used for setting customisation of action bar on the screen
     *  @return nothing
     *
     */
    fun setCustomActionBar(stationFrequency: String, actionTitle: String) {
        val layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Each call inflates a new binding and replaces the previous one.
        customActionView = LayoutActionBarViewBinding.inflate(layoutInflater)
        setValueOnActionBarTextView(customActionView!!, stationFrequency, actionTitle)
        setCustomActionBarOnClick(customActionView!!)
        // Text and listeners are set before the view is attached, so the bar never shows without
        // them.
        setCustomViewOnActionBar(customActionView!!)
    }

    /**
     * set value on ui component of custom action bar
     *  @param customActionView -> [LayoutActionBarViewBinding] custom action view
     *  @param stationFrequency -> [String] station frequency
     *  @param actionTitle -> [String] title for action bar view
     *  @return nothing
     */
    private fun setValueOnActionBarTextView(
        customActionView: LayoutActionBarViewBinding,
        stationFrequency: String,
        actionTitle: String
    ) {
        customActionView?.textActionTitle?.text = actionTitle
        customActionView?.textFrequency?.text = stationFrequency
    }

    /**
     * apply custom view on action bar body
     *  @param customActionView -> [LayoutActionBarViewBinding] custom action view
     *  @return nothing
     */
    private fun setCustomViewOnActionBar(customActionView: LayoutActionBarViewBinding) {
        // Throws if the activity theme provides no support action bar.
        supportActionBar!!.setCustomView(customActionView.root)
        supportActionBar!!.setDisplayShowCustomEnabled(true)
        // Hides the default title so only the custom view's title is shown.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
    }

    /**
     * set click event on custom action bar view ui components
     *  @param customActionView -> [LayoutActionBarViewBinding] custom action view
     *  @return nothing
     */
    private fun setCustomActionBarOnClick(customActionView: LayoutActionBarViewBinding?) {
        (customActionView?.textFrequency)?.setOnClickListener(this)
        (customActionView?.imageHome)?.setOnClickListener(this)
    }

    /**
     * Click event on action bar
     *  @param view -> [View] clicked view
     *  @return nothing
     */
    override fun onClick(view: View?) {
        // to finish the screen on click of home image on action bar view
        when (view?.id) {
            R.id.image_home -> finish()
            R.id.text_frequency -> {
                val isStationText: Boolean
                // The frequency tap opens the main screen only when a station frequency is shown
                // and this screen is not the nation poll screen.
                isStationText = if (fromActivity != "nationPollActivity") {
                    customActionView?.textFrequency?.text!! != ""
                } else {
                    false
                }
                if (isStationText) {
                    // latitude and longitude stay 0.0 unless a subclass sets them first.
                    CommonUtil.startMainActivity(this, fromActivity, latitude, longitude)
                }
            }
        }
    }
}
