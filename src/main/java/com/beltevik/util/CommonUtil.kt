/*
 * Holds app-wide helpers for connectivity and location checks, dialogs, toasts, popups and bottom
 * sheets, navigation intents, string and time formatting, preference and notification cleanup,
 * socket service start-up, and the chat rating menu lists. Many helpers resolve resources through
 * the application context from AppController rather than through a caller's context. The show
 * options popup keeps one shared PopupWindow in AppController. setPopWindowLocation records it and
 * setGlobalPopUpWindowAndDismiss clears it, so a call made while one is showing closes it instead
 * of opening another. The chat rating lists put a header row at index 0 and menu rows after it,
 * and updateChatRatingOptionList then addresses those rows by index.
 */
package com.beltevik.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.support.design.widget.BottomSheetDialog
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v4.graphics.drawable.DrawableCompat
import android.support.v4.text.HtmlCompat
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.beltevik.BuildConfig
import com.beltevik.R
import com.beltevik.databinding.LayoutPopUpWindowBinding
import com.beltevik.databinding.LayoutShowDiscussionBinding
import com.beltevik.databinding.LayoutViewOptionDialogBinding
import com.beltevik.databinding.ViewActivityMainSearchDilogBinding
import com.beltevik.handler.OnFCMTokenListener
import com.beltevik.model.ChatRating
import com.beltevik.model.ChatWithUserJoin
import com.beltevik.model.GetUserSettingsResponseInfo
import com.beltevik.model.LinkResponse
import com.beltevik.model.MenuOption
import com.beltevik.model.NotificationResponseInfo
import com.beltevik.model.ShowResponseInfo
import com.beltevik.model.ShowResponseInfoParcelable
import com.beltevik.model.UserData
import com.beltevik.socketIO.BlastSocketIOService
import com.beltevik.socketIO.ChatSocketIOService
import com.beltevik.socketIO.ShowRatingSocketIOService
import com.beltevik.socketIO.SocketIOService
import com.beltevik.util.logger.Logger
import com.beltevik.view.MainActivity
import com.beltevik.view.SendEmailActivity
import com.beltevik.view.VoteActivity
import com.beltevik.view.adapter.ShowsListAdapter
import com.beltevik.view.adapter.StarHiddenAdapter
import com.beltevik.viewmodel.SearchDialogViewModel
import com.beltevik.viewmodel.ViewOptionsDialogViewModel

import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A Kotlin object, so a single shared instance is used and it declares no backing fields; state it
 * touches lives in AppController, preferences and the database.
 */
object CommonUtil {
    /**
     * Returns true only when there is an active network and it is connected. With no active
     * network, activeNetworkInfo is null and the result is false. The service lookup is asserted
     * non-null with !!.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetworkInfo = connectivityManager!!.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    /**
     * Common method to set error message on edit text
     *
     * @param editText             edit text view
     * @param validationErrorMsg   string error message
     */
    fun setErrorMessageOnEditText(editText: EditText, validationErrorMsg: String) {
        // Focusing first brings the field into view, so the error message set next is shown
        // against it.
        editText.requestFocus()
        editText.error = validationErrorMsg
    }

    /**
     * Builds the colored html text of the email sent confirmation.
     */
    private fun getSendEmailConfirmString(context: Context, showName: String): String {
        // Joins three HTML font segments: the lead-in text, the show name with a trailing space,
        // and the closing text. The show name gets #ffcc00 so it stands out. customTextView parses
        // the result with HtmlCompat.
        val emailTo = context.getString(R.string.dialog_text_email_to)
        val show = "$showName "
        val hasSent = context.getString(R.string.dialog_text_has_been_sent)
        val emailTOHtml = getColoredSpanned(emailTo, "##FFFFFF")
        val showHtml = getColoredSpanned(show, "#ffcc00")
        val hasSentHtml = getColoredSpanned(hasSent, "##FFFFFF")
        return emailTOHtml + showHtml + hasSentHtml
    }

    private fun getColoredSpanned(text: String, color: String): String {
        // Wraps text in a font tag with the given color and in a big tag. The text is inserted
        // unescaped, so it must not contain markup of its own.
        return "<font color=$color><big>$text</big></font>"
    }

    /**
     * Builds the body view used when createAlertDialog asks for a custom view: 22sp text with
     * DIALOG_PADDING, converted from dp to pixels, on all four sides. In the email case the passed
     * textColor is replaced by white on black, centered, with the HTML confirmation. Otherwise the
     * view shows the formatted poll answer message with showName.
     */
    private fun customTextView(
        context: Context,
        textColor: Int,
        showName: String,
        isEmailSend: Boolean = false
    ): TextView {
        val textView = TextView(context)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
        textView.setTextColor(textColor)
        // isEmailSend chooses between the sent-email confirmation and the poll answer message. The
        // second setTextColor in the email branch overrides the one above.
        if (isEmailSend) {
            textView.run {
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER
                setBackgroundColor(Color.BLACK)
                text = HtmlCompat.fromHtml(
                    getSendEmailConfirmString(context, showName),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
        } else {
            textView.text = context.getString(R.string.text_dialog_poll_answer_message, showName)
        }
        textView.setPadding(
            dpValueInPx(Constants.DIALOG_PADDING),
            dpValueInPx(Constants.DIALOG_PADDING),
            dpValueInPx(Constants.DIALOG_PADDING),
            dpValueInPx(Constants.DIALOG_PADDING)
        )
        return textView
    }

    /**
     * AlertDialog setup method
     *
     * @param context                    Context of the current system
     * @param message                    dialog message
     * @param isCancelable               dialog is cancel on touch on the outside
     * @param positiveButtonText         positive button name e.g "Ok", "Close" etc
     * @param negativeButtonText         negative button name
     * @param onDialogButtonClick        onDialogButtonClick listener using this call back method
     */
    fun createAlertDialog(
        context: Context, message: String, isCancelable: Boolean,
        positiveButtonText: String, negativeButtonText: String,
        onDialogButtonClick: OnDialogButtonClick,
        isTitle: Boolean = false, title: String = "", isCustomView: Boolean = false,
        showName: String = "", isSendEmail: Boolean = false
    ) {
        // Message and custom view exclude each other: when isCustomView is true the message
        // argument is ignored and a TextView from customTextView is shown instead. The title is
        // set only when isTitle is true.
        val alertDialogBuilder = AlertDialog.Builder(context)
        if (isTitle)
            alertDialogBuilder.setTitle(title)
        if (!isCustomView)
            alertDialogBuilder.setMessage(message)
        else if (isCustomView)
            alertDialogBuilder.setView(
                customTextView(
                    context,
                    ContextCompat.getColor(context,R.color.black),
                    showName,
                    isSendEmail
                )
            )
        // Both buttons pass the DialogInterface to the callback. AlertDialog dismisses itself
        // after either button's listener has run.
        alertDialogBuilder.setCancelable(isCancelable).setPositiveButton(
            positiveButtonText,
            DialogInterface.OnClickListener { dialog, _ -> onDialogButtonClick.onPositiveButtonClick(dialog) }
        ).setNegativeButton(
            negativeButtonText,
            DialogInterface.OnClickListener { dialog, _ -> onDialogButtonClick.onNegativeButtonClick(dialog) }
        )
        val alertDialog = alertDialogBuilder.create()
        // The dialog must be shown before getButton is called, because AlertDialog creates its
        // buttons only on show. Earlier, getButton returns null and the color calls below would
        // throw.
        alertDialog.show()
        val btnPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        val btnNegative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)

        btnPositive.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        btnNegative.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        // Custom-view dialogs get 22sp buttons to match the 22sp body text from customTextView.
        if (isCustomView) {
            btnNegative.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
            btnPositive.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
        }
    }

    /**
     * Common method to create progress dialog
     *
     * @param context        Context of the current system
     * @param isCancelable   dialog is cancel on touch on the outside
     * @param message        progress dialog message
     * @return               return dialog
     */
    fun createProgressAlertDialog(context: Context, isCancelable: Boolean, message: String): Dialog {
        // The layout must contain text_message and progressBar, and the bar must have an
        // indeterminate drawable, or the !! assertions throw. The drawable is tinted gold with
        // MULTIPLY. The window is set to full width after setContentView. The dialog is returned
        // without being shown, so the caller shows and dismisses it.
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(isCancelable)
        dialog.setContentView(R.layout.layout_progress_dialog)

        val textMessage: TextView = dialog.findViewById(R.id.text_message)!!
        val progressBar = dialog.findViewById<ProgressBar>(R.id.progressBar)

        val drawable = progressBar?.indeterminateDrawable

        drawable!!.setColorFilter(
            ContextCompat.getColor(context, R.color.gold),
            PorterDuff.Mode.MULTIPLY
        )
        textMessage.text = message
        val window = dialog.window
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return dialog
    }

    /**
     * Show toast message to the user
     *
     * @param context  Context of the current systems
     * @param message  toast message
     */
    fun showToastMessage(context: Context = AppController.getApplicationContext(), message: String = AppController.getApplicationContext().getString(R.string.user_message_internet_not_available)) {
        // Both defaults are read from the application context, so a bare showToastMessage() shows
        // the no-internet message; the offline branches of openShowLinkInBrowser and
        // sendUserToVoteScreen rely on that. The toast sits at the bottom, raised by
        // TOAST_POSITION_FROM_BOTTOM dp converted to pixels.
        val toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
        toast.setGravity(Gravity.BOTTOM, 0, dpValueInPx(Constants.TOAST_POSITION_FROM_BOTTOM))
        toast.show()
    }

    /**
     * To get the location(x,y) of the perticular view.
     */
    fun getViewLocationOnScreen(view: View?): Rect? {
        if (view == null) {
            return null
        }
        // Turns the view's screen position and size into a Rect. For a view at (40, 300) that is
        // 200 by 50 pixels, the result is left 40, top 300, right 240, bottom 350. A null view
        // gives null.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val rect = Rect()
        rect.left = location[0]
        rect.top = location[1]
        rect.right = rect.left + view.width
        rect.bottom = rect.top + view.height
        return rect
    }

    /**
     * open show link in browser. pass show link url to open on the screen.
     */
    fun openShowLinkInBrowser(url: String) {
        // There are three outcomes. Offline shows the default no-internet toast. A null or empty
        // url shows the link-not-available toast. A url that no activity can open, so
        // startActivity throws, shows the link-not-valid toast. NEW_TASK is needed because the
        // activity is started from the application context, not from an activity.
        if (isNetworkAvailable(applicationContext)) {
            if (isNotNullOrEmpty(url)) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    applicationContext.startActivity(intent)
                } catch (e: Exception) {
                    showToastMessage(applicationContext, applicationContext.getString(R.string.toast_show_link_not_valid))
                }
            } else {
                showToastMessage(applicationContext, applicationContext.getString(R.string.toast_show_link_not_available))
            }
        } else {
            showToastMessage()
        }
    }

    /**
     * change progress bar color
     */
    fun changeColorOfProgressBar(view: ProgressBar, progressColor: Int = R.color.gold) {
        // progressColor is a color resource id, resolved here through the application context.
        // Below Lollipop the drawable is wrapped, tinted and unwrapped back onto the bar. From
        // Lollipop on, a SRC_IN color filter replaces the drawable's own color with the resolved
        // one.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            val drawable = DrawableCompat.wrap(view.indeterminateDrawable)
            DrawableCompat.setTint(
                drawable,
                ContextCompat.getColor(
                    applicationContext,
                    progressColor
                )
            )
            view.indeterminateDrawable = DrawableCompat.unwrap(drawable)
        } else {
            view.indeterminateDrawable.setColorFilter(
                ContextCompat.getColor(applicationContext, progressColor),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * Converts dp to pixels with the display density and truncates toward zero. For example, 10dp
     * at density 1.5 gives 15, and 10dp at density 2.625 gives 26, cut from 26.25.
     */
    fun dpValueInPx(dpValue: Float): Int {
        val resource = applicationContext.resources
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, resource.displayMetrics).toInt()
    }

    fun actionBarTitleSize(context: Context, title: String): TextView {
        // Returns a full-width TextView for a toolbar title: black, one line, ended with an
        // ellipsis when too long, sized by ACTION_BAR_TITLE_TEXT_SIZE in sp. The caller adds it to
        // its layout.
        return TextView(context).apply {
            layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            text = title
            setTextColor(Color.BLACK)
            setSingleLine(true)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            setTextSize(TypedValue.COMPLEX_UNIT_SP, Constants.ACTION_BAR_TITLE_TEXT_SIZE)
        }
    }

    /**
     * show toast message for the given server error code.
     */
    fun showServerError(serverError: Int) {
        // Each of the four known server error codes maps to its own toast message; any other code
        // shows nothing.
        when (serverError) {
            Constants.SERVER_ERROR_SOCKET_TIMEOUT -> showToastMessage(applicationContext, applicationContext.getString(R.string.server_error_message_socket_timeout))
            Constants.SERVER_ERROR_INTERNET_CONNECTION_FAILURE -> showToastMessage(applicationContext, applicationContext.getString(R.string.server_error_message_internet_connection_failure))
            Constants.SERVER_ERROR_SERVER_NOT_RESPONDING -> showToastMessage(applicationContext, applicationContext.getString(R.string.server_error_message_server_not_responding))
            Constants.SERVER_ERROR_INVALID_RESPONSE_FROM_SERVER -> showToastMessage(applicationContext, applicationContext.getString(R.string.server_error_message_invalid_response))
        }
    }

    /**
     * split syndicated tab text based on the fixed tab name.
     */
    @Suppress("SpellCheckingInspection")
    fun splitSyndicatedTabText(fixedTabText: String, tabText: String): Array<String> {
        // Alphabetical texts are split on dashes and TopRated texts on spaces, so a TopRated text
        // of 'Top 10' gives ['Top', '10']. For any other fixedTabText the array stays null and the
        // !! throws, so callers may pass only those two names.
        var tabTextParts: Array<String>? = null
        when (fixedTabText) {
            "Alphabetical" -> {
                tabTextParts = tabText.split("-").toTypedArray()
            }
            "TopRated" -> {
                tabTextParts = tabText.split(" ").toTypedArray()
            }
        }
        return tabTextParts!!
    }

    /**
     * this method is using for change favorite and not favorite value and change the value in adapter
     */
    fun changeAdapterDataBasedOnBroadCast(
        showAdapter: ShowsListAdapter,
        isFavorite: Int = 1
    ) {
        // selectedItemPosition must be a valid index, otherwise the index throws. The whole list
        // is refreshed.
        val position = showAdapter.selectedItemPosition
        showAdapter.itemList[position].isFavorite = isFavorite
        showAdapter.notifyDataSetChanged()
    }

    /**
     * application context of the app.
     */
    val applicationContext: Context
        /**
         * The getter is renamed to getAppContext on the JVM because its default name would have
         * the same JVM signature as the getApplicationContext() function below. Each read asks
         * AppController again; nothing is cached here.
         */
        @JvmName("getAppContext") get() = AppController.getApplicationContext()

    /**
     * application context of the app, for callers that ask for it as a function.
     */
    fun getApplicationContext(): Context = applicationContext

    /**
     * convert poll percentage string (value followed by percent sign) into int.
     */
    fun convertPollPercentageStringToInt(votePercentage: String): Int {
        val percentage = votePercentage.substring(
            0,
            votePercentage.length - 1
        )
        return percentage.toDouble().toInt()
    }

    /**
     * method is used for convert base64 string
     *
     * @param adToken token string for getting base64 string
     */
    fun getBase64String(adToken: String): String {
        // Encodes the UTF-8 bytes as Base64 with NO_WRAP, so long tokens stay on one line with no
        // line breaks; 'abc' becomes 'YWJj'.
        val data: ByteArray
        data = adToken.toByteArray(charset("UTF-8"))
        return Base64.encodeToString(data, Base64.NO_WRAP)
    }

    /**
     * based on latitude and longitude value getting user address using this method.
     *
     * @param latitude  latitude value
     * @param longitude longitude value
     */
    fun getUserAddressBasedOnLatLang(latitude: Double, longitude: Double): List<Address>? {
        // Returns null when offline or when the lookup throws. Otherwise it returns a list of at
        // most one address, which may be empty. getFromLocation runs synchronously and blocks the
        // calling thread until the geocoder answers.
        val geocoder = Geocoder(applicationContext, Locale.getDefault())
        var addresses: List<Address>? = null
        if (isNetworkAvailable(applicationContext)) {
            try {
                addresses = geocoder.getFromLocation(latitude, longitude, 1)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return addresses
    }

    /**
     * Methods to send user to send email activity with corresponding data.
     */
    fun sendUserToSendEmailActivity(
        context: Context,
        showTitle: String?, showEmail: String?, frequency: String?,
        latitude: Double, longitude: Double, fromActivity: String,
        showCode: String = ""
    ) {
        // A null or empty email or frequency is sent as an empty string. A null title is sent as
        // null. Latitude and longitude are Double extras, and showCode defaults to an empty
        // string.
        val intent = Intent(context, SendEmailActivity::class.java)
        intent.putExtra("showName", showTitle)
        intent.putExtra(
            "sendEmailTo",
            defaultValueIfStringValueNull(showEmail)
        )
        intent.putExtra("frequency", defaultValueIfStringValueNull(frequency))
        intent.putExtra("latitude", latitude)
        intent.putExtra("longitude", longitude)
        intent.putExtra("fromActivity", fromActivity)
        intent.putExtra("showCode", showCode)
        context.startActivity(intent)
    }

    /**
     * Methods to send user to vote activity with corresponding data and show info.
     */
    fun sendUserToVoteScreen(
        context: Context,
        showResponseInfo: ShowResponseInfo,
        fromActivity: String
    ) {
        // Offline, no activity starts and the default no-internet toast is shown. Online, the show
        // is flattened into a ShowResponseInfoParcelable so it can travel in the intent as a
        // Parcelable extra.
        if (isNetworkAvailable(context)) {
            val intent =
                Intent(context, VoteActivity::class.java)
            val showRequestInfo: ShowResponseInfoParcelable = getShowRequestInfoParcelable(
                showResponseInfo,
                fromActivity
            )
            // The key must match the one the receiving activity reads.
            intent.putExtra("SHOW_RESPONSE_PARCELABLE", showRequestInfo)
            context.startActivity(intent)
        } else {
            showToastMessage()
        }
    }

    /**
     * ShowResponseInfo is class and parcelable not work with class variable so
     * in this method get particular variable from showResponseInfo object
     */
    fun getShowRequestInfoParcelable(
        showResponseInfo: ShowResponseInfo,
        fromActivity: String
    ): ShowResponseInfoParcelable {
        return ShowResponseInfoParcelable(
            showResponseInfo.showId?.toInt(),
            showResponseInfo.startTime,
            showResponseInfo.endTime,
            showResponseInfo.showTitle,
            showResponseInfo.syndicated?.toInt(),
            showResponseInfo.latitude?.toDouble(),
            showResponseInfo.longitude?.toDouble(),
            showResponseInfo.timezoneName,
            showResponseInfo.email,
            showResponseInfo.showLink ?: "",
            showResponseInfo.station?.toString(),
            showResponseInfo.isFavorite,
            showResponseInfo.isShowLive,
            showResponseInfo.stationId,
            fromActivity,
            showResponseInfo.phone,
            showResponseInfo.su,
            showResponseInfo.mo,
            showResponseInfo.tu,
            showResponseInfo.we,
            showResponseInfo.th,
            showResponseInfo.fr,
            showResponseInfo.sa,
            showResponseInfo.syndicateShowId?.toInt() ?: 0,
            showResponseInfo.listenLiveShowLink,
            showResponseInfo.currentDiscussions,
            showResponseInfo.tapeDelayed?.toInt() ?: 0,
            showResponseInfo.showPodCastLink,
            showResponseInfo.showCode!!.toLong(),
            showResponseInfo.favoriteShowId?.toInt() ?: 0
        )
    }

    /**
     * returns empty string for a null or empty value, else the value itself.
     */
    private fun defaultValueIfStringValueNull(value: String?): String {
        // Null and empty both become an empty string, so callers always put a non-null String in
        // the intent.
        return if (value == null || value.isEmpty()) {
            ""
        } else {
            value
        }
    }

    /**
     * get device time zone.
     */
    fun getDeviceTimeZone(timeZoneWithDash: Boolean = true): String {
        // With dashes, a default zone id such as 'America/New_York' is split on the file
        // separator, which is '/' on Android, and rejoined as 'America-New_York'. Without dashes,
        // the raw id is returned.
        val timeZone = TimeZone.getDefault()
        return if (timeZoneWithDash) {
            getTimeZoneWithDashValue(timeZone.id.split(File.separator))
        } else {
            timeZone.id
        }
    }

    /**
     * get Time Zone with dash
     */
    fun getTimeZoneWithDashValue(timeZoneValues: List<String>): String {
        // Appends each part followed by a dash, then cuts the last character: ['Asia', 'Kolkata']
        // builds 'Asia-Kolkata-' and returns 'Asia-Kolkata'. An empty list falls back to the
        // default zone id plus a dash, so the result is that id unchanged.
        val stringBuilder = StringBuilder()
        try {
            if (timeZoneValues.isNotEmpty()) {
                for (timeZoneValue in timeZoneValues) {
                    stringBuilder.append(timeZoneValue).append("-")
                }
            } else {
                val timeZone = TimeZone.getDefault()
                stringBuilder.append(timeZone.id).append("-")
            }
        } catch (e: Exception) {
            Logger.logD(
                CommonUtil::class.java.simpleName,
                object {}.javaClass.enclosingMethod!!.name,
                "timeZone issue"
            )
        }
        return stringBuilder.substring(0, stringBuilder.length - 1)
    }

    /**
     * phone call to show contact.
     */
    internal fun phoneCallToShowContact(context: Context, showContact: String) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed and the user still places the call. NEW_TASK lets this work when context is not
        // an activity.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:" + callNumberFormatForIntent(showContact))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        ContextCompat.startActivity(context, intent, null)
    }

    /**
     * send show contact no in formatted way because intent is not execute with the braces number.
     */
    fun callNumberFormatForIntent(mobileNo: String): String {
        // Removes runs of parentheses, whitespace and dashes, so '(555) 123-4567' becomes
        // '5551234567'. Plus signs and dots are kept.
        val regex = "[()\\s-]+"
        return mobileNo.replace(regex.toRegex(), "")
    }

    /**
     * startMainActivity based on the previous screen user go to main activity.
     */
    fun startMainActivity(
        context: Context,
        fromActivity: String,
        latitude: Double,
        longitude: Double
    ) {
        // The listed origins go back to a fresh MainActivity that clears the task. Any other
        // origin, including an empty one, finishes the current screen, which needs context to be
        // an Activity or the cast throws.
        when (fromActivity) {
            "syndicatedTopAlphabetical",
            "mainActivityThreeDotClick",
            "nationPollActivity",
            "favoriteShows",
            "syndicatedTopRated",
            "voteActivity",
            "pointScreen",
            "ShowOrDiscussionSearch",
            "pollActivity" -> callMainActivityWithIntent(context, latitude, longitude)
            else -> (context as Activity).finish()
        }
    }

    /**
     * call main activity with intent
     */
    private fun callMainActivityWithIntent(context: Context, latitude: Double, longitude: Double) {
        // isPoint is always sent as false along with the coordinates. CLEAR_TASK combined with
        // NEW_TASK removes every activity in the task before MainActivity starts, so Back does not
        // return to the caller.
        val mainActivityIntent = Intent(context, MainActivity::class.java)
        mainActivityIntent.putExtra("isPoint", false)
        mainActivityIntent.putExtra("latitude", latitude)
        mainActivityIntent.putExtra("longitude", longitude)
        mainActivityIntent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(mainActivityIntent)
    }

    /**
     * show time and show week for the particular show.
     */
    private fun showTimeAndWeek(
        startTime: String, endTime: String, sunday: Int,
        monday: Int, tue: Int, wed: Int,
        thr: Int, fr: Int, sat: Int, isFromVoteScreen: Boolean = false
    ): StringBuilder {
        // The time range line is left out for the vote screen. A day is included only when its
        // flag is exactly 1, in Sunday-to-Saturday order. For 9:00 AM to 11:00 AM on Monday and
        // Wednesday, the result is '9:00 AM - 11:00 AM', a line break, then 'M W '. Every day
        // label except Sa ends with a space.
        val stringBuilder = StringBuilder()
        if (!isFromVoteScreen) {
            stringBuilder.append(startTime).append(" - ").append(endTime).append("\n")
        }
        val week = arrayOf("Su ", "M ", "Tu ", "W ", "Th ", "F ", "Sa")
        val day = intArrayOf(
            sunday, monday, tue,
            wed, thr, fr, sat
        )
        for (i in 0..6) {
            if (1 == day[i]) {
                stringBuilder.append(week[i])
            }
        }
        return stringBuilder
    }

    /**
     * returns true when the string value is neither null nor empty.
     */
    fun isNotNullOrEmpty(stringValue: String?): Boolean {
        // Only null and the empty string give false; a string of spaces counts as not empty.
        return !(stringValue == null || stringValue.isEmpty())
    }

    /**
     * hide soft key board from activity
     */
    fun hideKeyBoard(context: Context) {
        // context must be an Activity or the cast throws. With no focused view the token passed is
        // null. HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        val view = (context as Activity)
            .currentFocus

        inputManager.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * last six digit after decimal point.
     */
    fun lastSixDigitAfterDecimal(valueOfLocation: Double): Double {
        // Truncates rather than rounds, to at most six decimals, by cutting the decimal text.
        // 12.34567891 has eight decimals, so the text is cut at the dot plus seven characters to
        // '12.345678' and parsed back. Values with six or fewer decimals are returned unchanged.
        var returnValue = valueOfLocation
        val strValueOfPrice = valueOfLocation.toString()
        val decimalValue =
            strValueOfPrice.substring(strValueOfPrice.indexOf(".") + 1, strValueOfPrice.length)

        if (decimalValue.length > 6) {
            returnValue =
                strValueOfPrice.substring(0, strValueOfPrice.indexOf(".") + 7).toDouble()
        }
        return returnValue
    }

    /**
     * create pop up window for the more options.
     */
    fun createPopUpWindow(view: View, showResponseInfo: ShowResponseInfoParcelable) {
        // Builds the show's more-options popup. Each non-empty field adds an entry to
        // showKeyValueMap under a fixed key and a row to the list. Rows built with isKeyVisible
        // show the key as their label; the others show the value itself. The map keeps insertion
        // order, so rows and map entries line up.
        val layoutInflater =
            view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popUpWindowsBinding: LayoutPopUpWindowBinding =
            LayoutPopUpWindowBinding.inflate(layoutInflater)
        val popupWindow: PopupWindow

        val showTimeWeek: String

        // A null or empty start time shows the not-available text as the schedule row. Otherwise
        // endTime is asserted non-null, so a start time without an end time throws.
        if (showResponseInfo.startTime == null || showResponseInfo.startTime == "") {
            showTimeWeek = applicationContext.getString(R.string.not_available)
        } else {
            showTimeWeek = showTimeAndWeek(
                showResponseInfo.startTime!!,
                showResponseInfo.endTime!!,
                showResponseInfo.su,
                showResponseInfo.mo,
                showResponseInfo.tu,
                showResponseInfo.we,
                showResponseInfo.th,
                showResponseInfo.fr,
                showResponseInfo.sa
            ).toString()

        }
        val showKeyValueMap: MutableMap<String, String> = LinkedHashMap()
        val adapterArrayList = ArrayList<String>()


        val linkListenLive = showResponseInfo.listenLiveLink

        // The schedule and phone rows show their values. The link, email, discussions, reminder,
        // podcast and chat rows show their keys as labels. A null or empty value adds no row at
        // all, which is why a null discussion is turned into an empty string.
        addPopListRowIfNotEmpty(
            showTimeWeek,
            "ShowTimeWeek",
            showKeyValueMap,
            adapterArrayList
        )
        addPopListRowIfNotEmpty(
            linkListenLive,
            "Listen Live Link",
            showKeyValueMap,
            adapterArrayList,
            true
        )
        addPopListRowIfNotEmpty(
            showResponseInfo.phone,
            "showContactKey",
            showKeyValueMap,
            adapterArrayList
        )
        addPopListRowIfNotEmpty(
            showResponseInfo.email,
            "Email the show",
            showKeyValueMap,
            adapterArrayList,
            true
        )
        addPopListRowIfNotEmpty(showResponseInfo.currentDiscussions ?: "",
            "Discussions",
            showKeyValueMap,
            adapterArrayList,
            true
        )

        // Set Reminder appears only for shows opened from favorites, and Chat for every origin
        // except the vote screen. TextUtils.equals treats a null origin as unequal to both, so it
        // gets Chat but no reminder.
        if (TextUtils.equals(showResponseInfo.whereIsShowViewModel, "favoriteShows"))
                addPopListRowIfNotEmpty("Set Reminder","Set Reminder",showKeyValueMap,adapterArrayList,true)

        addPopListRowIfNotEmpty(showResponseInfo.showPodCastLink,
            "Show Podcast",
            showKeyValueMap,
            adapterArrayList,
            true
        )
        if (!TextUtils.equals(showResponseInfo.whereIsShowViewModel, "voteActivity"))
                addPopListRowIfNotEmpty("Chat","Chat",showKeyValueMap,adapterArrayList,true)

        // setup the adapter for listview
        popUpWindowsBinding.moreOptionAdapter = ArrayAdapter(view.context, R.layout.layout_single_text_view, adapterArrayList.toTypedArray())

        //setup height and width of the pop up window
        popupWindow = PopupWindow(
            popUpWindowsBinding.root,
            (DeviceHeightAndWidth(view.context).getDeviceScreenWidth() * 0.9).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        // The popup is 90% of the screen width, wraps its height and is focusable. With no popup
        // recorded, it is shown. With one recorded and showing, this call only closes it and the
        // new popup is dropped, so repeated taps toggle. A recorded popup that is no longer
        // showing is replaced.
        if (AppController.getApplicationContext().popupWindow == null)
            setPopWindowLocation(popupWindow, view)
        else
            when (AppController.getApplicationContext().popupWindow?.isShowing) {
                true -> setGlobalPopUpWindowAndDismiss()
                false -> setPopWindowLocation(popupWindow, view)
            }

        // A touch outside the focusable popup arrives as ACTION_OUTSIDE and closes the shared
        // popup; returning true consumes the event.
        popUpWindowsBinding.root.setOnTouchListener(View.OnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                setGlobalPopUpWindowAndDismiss()
                true
            } else {
                false
            }
        })

        // a visible item is either the map key itself or, for hidden keys, its value
        popUpWindowsBinding.listMoreOptions.onItemClickListener =
            AdapterView.OnItemClickListener { parent, _, position, _ ->
                val selectedItem = parent.getItemAtPosition(position) as String
                // The clicked label is matched against both key and value because hidden rows show
                // their value. The first entry in insertion order wins, so a label equal to an
                // earlier key or value resolves to that earlier entry. The schedule row matches
                // but has no action, so clicking it only closes the popup.
                val selectedEntry = showKeyValueMap.entries.firstOrNull {
                    it.key == selectedItem || it.value == selectedItem
                }
                val selectedValue = selectedEntry?.value ?: ""
                val context = parent.context
                when (selectedEntry?.key) {
                    "Listen Live Link", "Show Podcast" -> openShowLinkInBrowser(selectedValue)
                    "showContactKey" -> phoneCallToShowContact(context, selectedValue)
                    "Email the show" -> sendUserToSendEmailActivity(
                        context,
                        showResponseInfo.showTitle,
                        selectedValue,
                        showResponseInfo.station,
                        showResponseInfo.latitude ?: 0.0,
                        showResponseInfo.longitude ?: 0.0,
                        showResponseInfo.whereIsShowViewModel ?: "",
                        showResponseInfo.showCode.toString()
                    )
                    "Discussions" -> createBottomSheetDialog(
                        context,
                        showResponseInfo.showTitle ?: "",
                        selectedValue
                    )
                    // Rows follow the map's key order, which is what this listener indexes.
                    "Set Reminder", "Chat" -> PopUpWindowItemClickListener(
                        LinkedHashMap(showKeyValueMap), showResponseInfo
                    ).onItemClick(parent, null, position, 0L)
                }
                // Every click, whether or not it matched an action, closes the shared popup and
                // clears it from AppController.
                setGlobalPopUpWindowAndDismiss()
            }
    }

    /**
     * set pop window location
     */
    private fun setPopWindowLocation(popupWindow: PopupWindow, view: View) {
        // Places the popup at the trigger's left edge, just below its bottom, in screen
        // coordinates with TOP gravity. It then records the popup as the shared one that
        // createPopUpWindow checks. The location is non-null here because view is non-null.
        popupWindow.showAtLocation(
            view,
            Gravity.TOP,
            getViewLocationOnScreen(view)!!.left,
            getViewLocationOnScreen(view)!!.bottom
        )
        AppController.getApplicationContext().popupWindow = popupWindow
    }

    /**
     * dismiss the global pop up window and clear it from the application
     */
    internal fun setGlobalPopUpWindowAndDismiss() {
        // With no popup recorded, the dismiss call is skipped and the field stays null.
        AppController.getApplicationContext().popupWindow?.dismiss()
        AppController.getApplicationContext().popupWindow = null
    }

    /**
     * set pop list data into list and map with according to key string value
     */
    private fun addPopListRowIfNotEmpty(
        stringValue: String?, mapKey: String, showKeyValueMap: MutableMap<String, String>,
        adapterArrayList: MutableList<String>, isKeyVisible: Boolean = false
    ) {
        // Only non-null, non-empty values make a row. The map entry stores the value whatever the
        // label is, so the click handler reads the value back from it. A repeated key overwrites
        // the map value but still adds a second row.
        if (stringValue != null && stringValue.isNotEmpty()) {
            showKeyValueMap[mapKey] = stringValue
            if (isKeyVisible)
                adapterArrayList.add(mapKey)
            else
                adapterArrayList.add(stringValue)
        }
    }

    /**
     * fall down layout animation for recycler view when data shows into the adapter
     */
    fun runLayoutAnimation(recyclerView: RecyclerView) {
        // The controller is set before notifyDataSetChanged and scheduleLayoutAnimation, so the
        // rebound rows run the fall-down animation on the next layout pass.
        val context = recyclerView.context
        val controller =
            AnimationUtils.loadLayoutAnimation(context,
                R.anim.layout_animation_fall_down
            )
        recyclerView.layoutAnimation = controller
        recyclerView.adapter?.notifyDataSetChanged()
        recyclerView.scheduleLayoutAnimation()
    }

    /**
     * Create Bottom Sheet Dialog
     */
    internal fun createBottomSheetDialog(context: Context, showName: String, showDiscussion: String) {
        // Binds the discussion text and a heading formatted with the show name into a bottom
        // sheet, wires the scroll-to-bottom dismiss, then shows the sheet.
        val dialog = BottomSheetDialog(context)
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val bottomSheetDiscussionBinding: LayoutShowDiscussionBinding =
            LayoutShowDiscussionBinding.inflate(layoutInflater)
        bottomSheetDiscussionBinding.showDiscussionValue = showDiscussion

        dismissWhenScrolledToBottom(bottomSheetDiscussionBinding.currentDiscussionScrollView, dialog)

        val showNameAfterFormat = applicationContext.getString(
            R.string.show_discussion_bottom_sheet_text,
            showName
        )

        bottomSheetDiscussionBinding.showNameValue = showNameAfterFormat

        dialog.setContentView(bottomSheetDiscussionBinding.root)
        dialog.show()
    }

    /**
     * check scroll view is at bottom and dismiss the dialog
     */
    private fun dismissWhenScrolledToBottom(
        currentDiscussionScrollView: ScrollView,
        bottomSheetDialog: BottomSheetDialog
    ) {
        currentDiscussionScrollView.viewTreeObserver
            .addOnScrollChangedListener(
                ViewTreeObserver.OnScrollChangedListener {
                    // Runs on scroll changes reported by the view tree. The gap is the last
                    // child's bottom minus the visible bottom edge; at zero or below the end has
                    // been reached and the sheet closes. For example, child bottom 1200, height
                    // 800 and scrollY 400 give 0. Content that never scrolls never closes the
                    // sheet this way.
                    val lastChild = currentDiscussionScrollView.getChildAt(currentDiscussionScrollView.childCount - 1)
                    if (lastChild != null &&
                        lastChild.bottom - (currentDiscussionScrollView.height + currentDiscussionScrollView.scrollY) <= 0
                    ) {
                        bottomSheetDialog.dismiss()
                    }
                }
            )
    }

    /**
     * is current build a debug build of the development flavor.
     */
    fun isApplicationInProductionDebug(): Boolean {
        return BuildConfig.FLAVOR == "development" && BuildConfig.BUILD_TYPE == "debug"
    }


    /**
     * check location mode is high accuracy: both providers are enabled.
     */
    fun isLocationModeHighAccuracy(isFromPermission: Boolean = false): Boolean {
        val lm = applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Inside and outside the permission flow, both providers are required.
        return if (!isFromPermission) {
            gpsEnabled && networkEnabled
        } else {
            gpsEnabled && networkEnabled
        }
    }

    /**
     * add corner to the background of the view.
     */
    fun setBackgroundColorWithRoundedCorner(
        shape: Int,
        color: Int,
        strokeColor: Int,
        strokeWidth: Int,
        corner: Float
    ): GradientDrawable {
        // shape takes one of GradientDrawable's shape constants. Stroke width and corner radius
        // are in pixels, not dp. A new drawable is made on each call, so views never share one.
        val drawable = GradientDrawable()
        drawable.shape = shape
        drawable.setColor(color)
        drawable.setStroke(strokeWidth, strokeColor)
        drawable.cornerRadius = corner
        return drawable
    }

    /**
     * create search dialog
     */
    fun createSearchDialog(
        context: Context,
        searchDialogViewModel: SearchDialogViewModel
    ): AlertDialog {
        // Inflates the search layout on a white background with a black border (3px stroke, 18px
        // corners), binds the view model, shows the dialog and returns it. Dismissing it in any
        // way passes the view model to SearchDialogDismissListener.
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val viewDialogBinding: ViewActivityMainSearchDilogBinding =
            ViewActivityMainSearchDilogBinding.inflate(layoutInflater)
        viewDialogBinding.bgColorWithCorner = setBackgroundColorWithRoundedCorner(
            GradientDrawable.RECTANGLE,
            ContextCompat.getColor(context, R.color.white),
            ContextCompat.getColor(context, R.color.black),
            3,
            18f
        )
        viewDialogBinding.searchViewModel = searchDialogViewModel
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setView(viewDialogBinding.root)
        alertDialogBuilder.setOnDismissListener(SearchDialogDismissListener(searchDialogViewModel))
        val alertDialog = alertDialogBuilder.create()
        alertDialog?.show()
        return alertDialog
    }

    /**
     * create view option dialog
     */
    fun createViewOptionDialog(
        context: Context,
        viewOptionDialogViewModel: ViewOptionsDialogViewModel
    ): AlertDialog {
        // Built the same way as createSearchDialog. Dismissing it closes and clears the shared
        // popup from createPopUpWindow, so no options popup stays open after this dialog.
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val viewOptionDialogBinding: LayoutViewOptionDialogBinding =
            LayoutViewOptionDialogBinding.inflate(layoutInflater)
        viewOptionDialogBinding.bgColorWithCorner = setBackgroundColorWithRoundedCorner(
            GradientDrawable.RECTANGLE,
            ContextCompat.getColor(context, R.color.white),
            ContextCompat.getColor(context, R.color.black),
            3,
            18f
        )
        viewOptionDialogBinding.viewOptionViewModel = viewOptionDialogViewModel
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setView(viewOptionDialogBinding.root)
        alertDialogBuilder.setOnDismissListener(
            DialogInterface.OnDismissListener {
                setGlobalPopUpWindowAndDismiss()
            }
        )
        val alertDialog = alertDialogBuilder.create()
        alertDialog?.show()
        return alertDialog
    }

    /**
     * check user device id.
     */
    @SuppressLint("HardwareIds")
    fun getUniqueDeviceId(): String {
        // Returns Settings.Secure.ANDROID_ID. From Android 8.0 it is scoped to the app signing key
        // and user, and it changes after a factory reset.
        return Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * check play service is available or not.
     */
    fun isPlayServiceAvailable(activity: Activity): Boolean {
        // Returns true only when Play services report SUCCESS. Otherwise, a resolvable error shows
        // Google's non-cancelable error dialog, whose result comes back to the activity under
        // PLAY_STORE_ERROR_REQUEST_CODE. The method returns false in both failure cases.
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(activity)
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result))
                googleAPI.getErrorDialog(activity, result, Constants.PLAY_STORE_ERROR_REQUEST_CODE)
                    .apply {
                        setCancelable(false)
                        if (!isShowing) show()
                    }
            return false
        }
        return true
    }

    /**
     * set three dot menu item color on the tool bar.
     */
    fun setToolbarThreeDotImage(context: Context, toolbar: Toolbar) {
        toolbar.overflowIcon = ContextCompat.getDrawable(context, R.drawable.ic_three_dot_black)
    }

    /**
     * new blast available value save in preeference
     */
    fun saveNewBlastToPreference(context: Context, isSave: Boolean) {
        PreferencesUtil(context).saveIsShowBlastAvailable(isSave)
    }

    /**
     * set text view html string
     */
    fun setTextViewHTML(text: TextView, html: String) {
        // From API 24 the legacy mode flag is passed. Both branches load images through
        // URLImageParser and custom tags through HtmlTagHandler.
        val sequence: CharSequence = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, URLImageParser(
                text.context, text), HtmlTagHandler())
        } else
            Html.fromHtml(html, URLImageParser(text.context, text), HtmlTagHandler())

        // The parsed text is copied into a SpannableStringBuilder so each URLSpan can be swapped
        // for a clickable span. LinkMovementMethod is what lets those spans receive taps.
        val strBuilder = SpannableStringBuilder(sequence)
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)

        for (span in urls) {
            makeLinkClickable(strBuilder, span)
        }
        text.text = strBuilder
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * replace url span with a clickable span
     */
    private fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan) {
        // The clickable span takes the exact start, end and flags of the URLSpan before that span
        // is removed. The link text keeps its range, and taps go through openShowLinkInBrowser's
        // network and empty checks instead of the default URL handling.
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openShowLinkInBrowser(span.url)
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }

    /**
     * this is common method of FCM instant token
     */
    fun getFCMToken(onFCMTokenListener: OnFCMTokenListener? = null) {
        // The listener is called only on success, with the token, or an empty string when the
        // result is null. On failure nothing is called back. Task listeners added without an
        // executor run on the main thread.
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                onFCMTokenListener?.onFCMTokenListener(task.result?.token ?: "")
            }
        }
    }

    /**
     * remove and add updated reminder notification list into pref.
     */
    fun removeNotificationReminderFromList(notificationId: Int, isRemoveAll: Boolean = false) {
        // Loads the saved reminder list, which must be non-null. With isRemoveAll, every entry
        // goes. Otherwise only the first entry with a matching id is removed, and the loop breaks
        // at once, since iterating on after changing the list would throw
        // ConcurrentModificationException. An unknown id changes nothing. An empty result also
        // cancels the grouped summary notification. The list is always saved back as JSON.
        val reminderNotificationInfo: MutableList<NotificationResponseInfo> =
            PreferencesUtil(applicationContext).getSavedReminderNotificationList()!!
        if (isRemoveAll) {
            reminderNotificationInfo.clear()
        } else {
            for (notification: NotificationResponseInfo in reminderNotificationInfo) {
                if (notification.notificationId == notificationId) {
                    reminderNotificationInfo.remove(notification)
                    break
                }
            }
        }
        if (0 == reminderNotificationInfo.size) {
            val notificationManager =
                applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(Constants.SUMMARY_NOTIFICATION_GROUP_ID)
            reminderNotificationInfo.clear()
        }
        PreferencesUtil(applicationContext).saveReminderNotification(
            Gson().toJson(
                reminderNotificationInfo
            )
        )
    }

    /**
     * animate view on click
     */
    fun shakeViewOnClick(view: View) {
        // Ten translationX keyframes within 100 ms swing the view right and left with shrinking
        // pixel offsets, ending at 0 so the view returns to its start.
        ObjectAnimator.ofFloat(
            view, "translationX",
            0f, 15f, -15f, 15f, -15f, 6f, -6f, 1f, -1f, 0f
        )
            .setDuration(100L).start()
    }

    /**
     * clear share preference values
     */
    fun clearSharePreferenceValues(context: Context) {
        // Resets stored user data: preference keys, the messaging token, selections, reminders,
        // flags and the chat screen name are cleared. Then every notification in the tray is
        // cancelled and all chat messages are deleted from the database.
        val preferencesUtil =
            PreferencesUtil(context)
        preferencesUtil.updateUserPreferenceKeyValue()
        preferencesUtil.removeSelectedShowForReturnToShow()
        preferencesUtil.saveFireBaseMessagingToken("")
        preferencesUtil.saveStateAndCitySelectedId("")
        preferencesUtil.saveReminderNotification("")
        preferencesUtil.saveIsShowBlastAvailable(false)
        preferencesUtil.saveIsUserHasFavoriteShow(false)
        preferencesUtil.saveStringInPreference("chatScreenName","")
        removeAllAvailableNotificationFromTray(context)
        DatabaseUtil.deleteAllChatMessages()
    }

    /**
     * remove all available notification from tray
     */
    private fun removeAllAvailableNotificationFromTray(context: Context) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // cancelAll removes only this app's notifications, including the reminder summary.
        notificationManager.cancelAll()
    }

    /**
     * show hide view with animation
     */
    fun showHideViewWithAnimation(view: View, alpha: Float, duration: Long, visibility: Int) {
        // The view's visibility changes only when the alpha animation ends, so a view fading to 0
        // keeps its layout space until then. The animation starts on the next frame without a
        // start call.
        view.animate().alpha(alpha).setDuration(duration).setListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = visibility
                }
            }
        )
    }

    /**
     * return string value from string resource in view model
     */
    fun getResourceStringInViewModel(
        stringKey: Int
    ): String {
        // Uses the application context, so a view model can read resources without holding an
        // activity.
        return applicationContext.getString(stringKey)
    }

    /**
     * return color value from color resource in view model
     */
    fun getResourceColorInViewModel(
        stringColorKey: Int
    ): Int {

        return ContextCompat.getColor(applicationContext,stringColorKey)
    }

    /**
     * connect socket using this method
     */
    fun connectSocketAndObserverEvent(context: Context) {
        // Starts the socket service only when AppController reports it is not running, so repeated
        // calls do not start it twice. All four connect methods pass the same 'userAuth' extra.
        val appControllerInstance = AppController.getApplicationContext()
        if (!appControllerInstance.getIsServiceIsRunning()) {
            val intent = Intent(context, SocketIOService::class.java)
            intent.putExtra("userAuth", "userAuth")
            context.startService(intent)
        }
    }

    /**
     * connect chat socket using this method
     */
    fun connectChatSocketAndObserverEvent(context: Context) {
        // Same guard as connectSocketAndObserverEvent, using the chat service flag.
        val appControllerInstance = AppController.getApplicationContext()
        if (!appControllerInstance.getIsChatServiceIsRunning()) {
            val intent = Intent(context, ChatSocketIOService::class.java)
            intent.putExtra("userAuth", "userAuth")
            context.startService(intent)
        }
    }

    /**
     * connect show rating socket using this method
     */
    fun connectShowRatingSocketAndObserverEvent(context: Context) {
        // Same guard as connectSocketAndObserverEvent, using the show rating service flag.
        val appControllerInstance = AppController.getApplicationContext()
        if (!appControllerInstance.getIsShowRatingServiceIsRunning()) {
            val intent = Intent(context, ShowRatingSocketIOService::class.java)
            intent.putExtra("userAuth", "userAuth")
            context.startService(intent)
        }
    }

    /**
     *connect blast socket using this method
     */
    fun connectBlastSocketAndObserverEvent(context: Context) {
        // Same guard as connectSocketAndObserverEvent, using the blast service flag.
        val appControllerInstance = AppController.getApplicationContext()
        if (!appControllerInstance.getIsBlasServiceIsRunning()) {
            val intent = Intent(context, BlastSocketIOService::class.java)
            intent.putExtra("userAuth", "userAuth")
            context.startService(intent)
        }
    }

    /**
     * modify chat rating adapter list based on priority
     */
    fun modifyChatRatingAdapterList(
        userData: UserData?,
        adapterArrayList: MutableList<ChatRating>,
        targetUserId: Long,
        userChatScreenName: String,
        targetUserName: String,
        showCode: Long, starHiddenAdapter: StarHiddenAdapter
    ) {
        // Fills the list with a header row for the target user at index 0, then one row per menu
        // option in the given order. defaultChatRatingDetails is only a lookup key into the
        // ratings list, matched through ChatRating's equality. The saved rating is applied last
        // through updateChatRatingOptionList, which addresses rows 1, 2 and 3, so menu options 1
        // to 3 must come first and in that order.
        val defaultChatRatingDetails = ChatRating(0, targetUserId, "")
        val myStars = userData?.myStars ?: ArrayList()
        val hiddenUser = userData?.hiddenUsers ?: ArrayList()

        val chatRatingOptionResponseInfo = userData?.ratings
        val menuOptionList = userData?.menuOptions
        // header row of the target user
        val chatRatingDetails = ChatRating(0, targetUserId, "", false)
        chatRatingDetails.username = userChatScreenName
        chatRatingDetails.targetUsername = targetUserName
        chatRatingDetails.showCode = showCode
        // The header's rank comes from the star adapter. isMyFav and isHidden reflect whether the
        // target's id is in the star and hidden lists; a null userData gives empty lists, so both
        // are false.
        chatRatingDetails.rank = starHiddenAdapter.getUserRankOnMessage(targetUserId).toLong()
        chatRatingDetails.isMyFav = myStars.contains(targetUserId)
        chatRatingDetails.isHidden = hiddenUser.contains(targetUserId)
        adapterArrayList.add(chatRatingDetails)
        // menuOptions is asserted non-null, so userData and its menu options must be present. An
        // option id other than 1, 2, 3, MAKE_A_STAR_MENU_ID or HIDE_MENU_ID leaves optionText
        // null, and the !! below throws.
        for (option in menuOptionList!!) {
            var isStatus = false
            var optionText: String? = null
            when (option.menuOptionId) {
                1, 2, 3 -> {
                    optionText = option.menuOptionName
                }
                Constants.MAKE_A_STAR_MENU_ID -> {
                    // When the target is already starred or hidden, the row shows the remove-star
                    // or unhide text and its status is true; otherwise it shows the server's
                    // option name.
                    optionText = if (myStars.contains(targetUserId)) {
                        getResourceStringInViewModel(R.string.chat_screen_rating_menu_remove_star)
                    } else {
                        option.menuOptionName
                    }
                    isStatus = myStars.contains(targetUserId)
                }
                Constants.HIDE_MENU_ID -> {
                    optionText = if (hiddenUser.contains(targetUserId)) {
                        getResourceStringInViewModel(R.string.chat_screen_rating_menu_unhide)

                    } else {
                        option.menuOptionName
                    }
                    isStatus = hiddenUser.contains(targetUserId)
                }
            }
            // Option rows get rank 0 and black text; the rated row's text and color are changed
            // later by updateChatRatingOptionList.
            val chatRating = ChatRating(option.menuOptionId, targetUserId, optionText!!,isStatus)
            chatRating.username = userChatScreenName
            chatRating.targetUsername = targetUserName
            chatRating.showCode = showCode
            chatRating.rank = 0L
            chatRating.ratingTextColor = ContextCompat.getColor(applicationContext,R.color.black)

            adapterArrayList.add(chatRating)
        }
        // update chat message rating core option like approved, dis approved and nod opinion.
        if (!chatRatingOptionResponseInfo.isNullOrEmpty())
            // Only the first rating equal to the lookup key is used. Its menuOptionId picks the
            // row, and ids other than 1 to 3 change nothing.
            if (chatRatingOptionResponseInfo.contains(defaultChatRatingDetails)) {
                val postion =
                    chatRatingOptionResponseInfo.indexOf(defaultChatRatingDetails)
                when (chatRatingOptionResponseInfo[postion].menuOptionId) {
                    1 -> updateChatRatingOptionList(
                        adapterArrayList,
                        chatRatingOptionResponseInfo[postion],
                        1,
                        getResourceStringInViewModel(R.string.chat_screen_rating_menu_approved),
                        getResourceStringInViewModel(R.string.chat_screen_rating_menu_approve),
                        getResourceColorInViewModel(R.color.green)
                    )
                    2 -> updateChatRatingOptionList(
                        adapterArrayList,
                        chatRatingOptionResponseInfo[postion],
                        2,
                        getResourceStringInViewModel(R.string.chat_screen_rating_menu_disapproved),
                        getResourceStringInViewModel(R.string.chat_screen_rating_menu_disapprove),
                        getResourceColorInViewModel(R.color.red)
                    )
                    3 -> updateChatRatingOptionList(
                        adapterArrayList,
                        chatRatingOptionResponseInfo[postion],
                        3,
                        getResourceStringInViewModel(R.string.chat_screen_rating_menu_no_opinion),
                        getResourceStringInViewModel(R.string.chat_screen_rating_menu_no_opinion),
                        getResourceColorInViewModel(R.color.purple)
                    )
                }
            }
    }

    /**
     * Builds the same header-plus-menu list as modifyChatRatingAdapterList from local data: the
     * user's rating from the database, menu options saved in preferences under 'menuOption', and
     * star, hidden, rank and score from the joined chat row. The header also carries the score as
     * text. The same rules on option ids, and on options 1 to 3 filling rows 1 to 3, apply here.
     */
    fun modifyChatRatingDBAdapterList(
        adapterArrayList: MutableList<ChatRating>,
        showCode: Long,
        chatWithUserJoin: ChatWithUserJoin,
        currentUserScreenName: String
    ) {
        val userRating =
            DatabaseUtil.getChatUserRating(chatWithUserJoin.userId)
        val menuOptions: List<MenuOption> =
            PreferencesUtil(applicationContext).getMenuOptionFromPref("menuOption")

        val defaultChatRatingDetails = ChatRating(0, chatWithUserJoin.userId, "",false)
        defaultChatRatingDetails.username = currentUserScreenName
        defaultChatRatingDetails.targetUsername = chatWithUserJoin.userName
        defaultChatRatingDetails.showCode = showCode
        defaultChatRatingDetails.rank = chatWithUserJoin.rank
        defaultChatRatingDetails.isMyFav = chatWithUserJoin.isMyStar
        defaultChatRatingDetails.isHidden = chatWithUserJoin.isHidden
        defaultChatRatingDetails.userScore = chatWithUserJoin.score.toString()
        adapterArrayList.add(defaultChatRatingDetails)

        for (option in menuOptions) {
            var isStatus = false
            var optionText: String? = null
            when (option.menuOptionId) {
                1, 2, 3 -> {
                    optionText = option.menuOptionName
                }
                Constants.MAKE_A_STAR_MENU_ID -> {
                    optionText = if (chatWithUserJoin.isMyStar) {
                        getResourceStringInViewModel(R.string.chat_screen_rating_menu_remove_star)
                    } else {
                        option.menuOptionName
                    }
                    isStatus = chatWithUserJoin.isMyStar
                }
                Constants.HIDE_MENU_ID -> {
                    optionText = if (chatWithUserJoin.isHidden) {
                        getResourceStringInViewModel(R.string.chat_screen_rating_menu_unhide)

                    } else {
                        option.menuOptionName
                    }
                    isStatus = chatWithUserJoin.isHidden
                }
            }
            val chatRating = ChatRating(option.menuOptionId, chatWithUserJoin.userId, optionText!!,isStatus)
            chatRating.username = currentUserScreenName
            chatRating.targetUsername = chatWithUserJoin.userName
            chatRating.showCode = showCode
            chatRating.ratingTextColor = ContextCompat.getColor(applicationContext,R.color.black)

            adapterArrayList.add(chatRating)
        }
        // update chat message rating core option like approved, dis approved and nod opinion.
        if (userRating != null) {
            val chatRating=ChatRating(userRating.ratingId,userRating.userId,userRating.ratingStr, userRating.ratingStatus)
            when (userRating.ratingId) {
                1 -> updateChatRatingOptionList(
                    adapterArrayList,
                    chatRating,
                    1,
                    getResourceStringInViewModel(R.string.chat_screen_rating_menu_approved),
                    getResourceStringInViewModel(R.string.chat_screen_rating_menu_approve),
                    getResourceColorInViewModel(R.color.green)

                )
                2 -> updateChatRatingOptionList(
                    adapterArrayList,
                    chatRating,
                    2,
                    getResourceStringInViewModel(R.string.chat_screen_rating_menu_disapproved),
                    getResourceStringInViewModel(R.string.chat_screen_rating_menu_disapprove),
                    getResourceColorInViewModel(R.color.red)
                )
                3 -> updateChatRatingOptionList(
                    adapterArrayList,
                    chatRating,
                    3,
                    getResourceStringInViewModel(R.string.chat_screen_rating_menu_no_opinion),
                    getResourceStringInViewModel(R.string.chat_screen_rating_menu_no_opinion),
                    getResourceColorInViewModel(R.color.purple)
                )
            }
        }
    }

    /**
     * update chat message rating core option like approved, dis approved and nod opinion.
     */
    private fun updateChatRatingOptionList(
        adapterArrayList: MutableList<ChatRating>,
        chatRatingOptionResponseInfo: ChatRating,
        index: Int,
        trueString: String,
        falseString: String,
        trueTextColor: Int
    ) {
        // index is a list position, so it matches the option id only while the header sits at 0
        // and options 1 to 3 follow it. A set status shows trueString in trueTextColor; an unset
        // one shows falseString in black.
        adapterArrayList[index].status = chatRatingOptionResponseInfo.status
        if (chatRatingOptionResponseInfo.status) {
            adapterArrayList[index].rating = trueString
            adapterArrayList[index].ratingTextColor = trueTextColor
        } else {
            adapterArrayList[index].ratingTextColor = ContextCompat.getColor(applicationContext, R.color.black)
            adapterArrayList[index].rating = falseString
        }

    }

    /**
     * convert local time into GMT
     */
    fun convertLocalTimeIntoGMTChatMessageTimestamp(): String {
        // Takes the current moment minus 72 hours and returns it formatted in GMT, with a literal
        // Z from the pattern. The local and readable forms are only logged. On a device at GMT+2,
        // a local 10:00 comes back as 08:00.
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.HOUR_OF_DAY, -72)
        var sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        sdf.timeZone = TimeZone.getDefault()
        val defaultTimeStamp = sdf.format(calendar.time)
        Logger.loggerI("DEFAULT ", defaultTimeStamp)
        //for readability formatting
        sdf = SimpleDateFormat("MM/dd hh:mm:ss a", Locale.getDefault())
        val defaultDate = sdf.format(calendar.time)
        Logger.loggerI("DEFAULT readable format ", defaultDate)

        sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        val gmtTimeStamp = sdf.format(calendar.time)
        Logger.loggerI("GMT ", gmtTimeStamp)
        //for readability formatting
        sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        Logger.loggerI(
            "GMT readable format ", getChatTimeStampDefaultToGMT(
                sdf.format(calendar.time)
            )
        )
        // the GMT timestamp is returned

        return sdf.format(calendar.time)
    }

    /**
     * get chat time stamp default to gmt
     */
    private fun getChatTimeStampDefaultToGMT(serverDateAndTime: String): String {
        // Parses strictly in the device zone and reformats with 'MM/dd hh:mm:ss a' in the device
        // zone. Input that does not parse is returned unchanged. Its only caller uses the result
        // for logging.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        sdf.isLenient = false

        sdf.timeZone = TimeZone.getDefault()
        val time: Long
        try {
            time = sdf.parse(serverDateAndTime).time
        } catch (e: ParseException) {
            return serverDateAndTime
        }

        sdf.timeZone = TimeZone.getTimeZone("GMT")
        val defaultTimeStamp = SimpleDateFormat("MM/dd hh:mm:ss a", Locale.getDefault())
        return defaultTimeStamp.format(time)
    }

    /**
     * parse the server time stamp in the given pattern and time zone and format it with the return format.
     */
    fun getChatTimeStamp(serverDateAndTime: String, pattern: String, timeZone: String, returnFormat: String): String {
        // Parses strictly with pattern in the given zone, then formats with returnFormat in the
        // device zone, because a new SimpleDateFormat takes the default zone. For example, '14:30'
        // read as GMT prints as '16:30' on a GMT+2 device when both formats are 'HH:mm'. Input
        // that fails to parse is returned as is, and an unknown zone id makes TimeZone fall back
        // to GMT.
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        sdf.isLenient = false

        sdf.timeZone = TimeZone.getTimeZone(timeZone)
        val time: Long
        try {
            time = sdf.parse(serverDateAndTime).time
        } catch (e: ParseException) {
            return serverDateAndTime
        }

        sdf.timeZone = TimeZone.getDefault()
        val defaultTimeStamp = SimpleDateFormat(returnFormat, Locale.getDefault())
        return defaultTimeStamp.format(time)
    }

    /**
     * save user settings values in preference.
     */
    fun saveUserSettingsOnPreference(
        userSettingsResponseInfo: GetUserSettingsResponseInfo
    ) {
        // Stores each flag and the chat screen name, empty when null, under its own key. The whole
        // response is also saved, serialized by Gson, under 'appUpdate'.
        val preferencesUtil =
            PreferencesUtil(applicationContext)

        preferencesUtil.saveIsUserHasFavoriteShow(userSettingsResponseInfo.isFavoriteShowAvailable)
        preferencesUtil.saveIsShowNotificationSettingEnable(userSettingsResponseInfo.isShowBlastNotificationEnabled)
        preferencesUtil.saveIsShowBlastAvailable(userSettingsResponseInfo.isBlastAvailable)
        preferencesUtil.saveStringInPreference("chatScreenName", userSettingsResponseInfo.chatUserName ?: "")
        preferencesUtil.saveStringInPreference(
            "appUpdate",
            Gson().toJson(userSettingsResponseInfo)
        )
    }

    /**
     * convert date time string into milliseconds, 0 when it can't be parsed.
     */
    fun covertDateTimeToMilis(dateTime: String): Long {
        // Parses 'yyyy-MM-dd HH:mm:ss' in the device zone and returns epoch milliseconds. Text
        // that does not match gives 0. Parsing starts at the beginning of the text, so characters
        // after a valid match are ignored.
        val sdf =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        try {
            val date = sdf.parse(dateTime)
            return date.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return 0
    }

    /**
     * set the user name color of a link.
     */
    fun linkNameColor(chatWithUserJoin: LinkResponse) {
        // Colors go by precedence. The current user is purple even if hidden or starred; then
        // hidden users are red, starred users green, and everyone else gold.
        if (chatWithUserJoin.isCurrentUser) {
            // current user purple color
            chatWithUserJoin.userNameColor = getResourceColorInViewModel(R.color.purple)
        } else {
            if (chatWithUserJoin.isHidden) {
                // hidden user red color
                chatWithUserJoin.userNameColor = getResourceColorInViewModel(R.color.red)
            } else {
                if (chatWithUserJoin.isMyStar) {
                    //isMyStar user green color
                    chatWithUserJoin.userNameColor = getResourceColorInViewModel(R.color.green)
                } else {
                    //other user gold color
                    chatWithUserJoin.userNameColor = getResourceColorInViewModel(R.color.gold)
                }
            }
        }
    }

    /**
     * set the user name color of a chatter.
     */
    fun chatterNameColor(chatWithUserJoin: ChatWithUserJoin) {
        // Same precedence and colors as linkNameColor, applied to a chat row.
        if (chatWithUserJoin.isCurrentUser) {
            // current user purple color
            chatWithUserJoin.userNameColor = getResourceColorInViewModel(R.color.purple)
        } else {
            if (chatWithUserJoin.isHidden) {
                // hidden user red color
                chatWithUserJoin.userNameColor = getResourceColorInViewModel(R.color.red)
            } else {
                if (chatWithUserJoin.isMyStar) {
                    //isMyStar user green color
                    chatWithUserJoin.userNameColor = getResourceColorInViewModel(R.color.green)
                } else {
                    //other user gold color
                    chatWithUserJoin.userNameColor = getResourceColorInViewModel(R.color.gold)
                }
            }
        }
    }

    /**
     * get current date and time.
     */
    @SuppressLint("SimpleDateFormat")
    fun getCurrentDateTime(): String {
        // From API 26 this returns Instant.now() as UTC ISO-8601 text ending in Z. Below that, it
        // formats the device's local time with milliseconds and no zone suffix.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Instant.now().toString()
        } else {
            val dateFormat= SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
            dateFormat.format(Date())
        }
    }


    /**
     * check permission is coming from activity or fragment
     */
    fun isPermissionFromActivity(fragment: Fragment?): Boolean {
        // A null fragment means the permission request came from an activity.
        return fragment==null
    }

}
