/*
 * Top-level data binding adapters that layout XML reaches through their attribute names; each
 * receives the bound view plus one or more bound values and sets icons, text, colors, visibility,
 * touch listeners or list adapters. Many of them branch on a screen key string such as
 * "showListActivity" or "syndicatedTopRated", so one attribute behaves differently per screen. The
 * private helpers setTextAndColor, setDrawableOnView and setTextWithUnderline do the final writes,
 * and setTextAndColor always makes the view visible. Nothing is stored between calls apart from
 * the listeners, layout managers, decorations and clients attached to the views.
 */
package com.beltevik.util

import android.annotation.SuppressLint
import android.databinding.BindingAdapter
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.support.design.widget.TabLayout
import android.support.v4.content.ContextCompat
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SearchView
import android.support.v7.widget.Toolbar
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import android.support.annotation.RequiresApi

import com.beltevik.R
import com.beltevik.handler.OnBackButtonTouchListener
import com.beltevik.model.ChatRating
import com.beltevik.model.ChatWithUserJoin
import com.beltevik.model.LinkResponse
import com.beltevik.model.MessagesResponse
import com.beltevik.util.recycleViewUtil.StickHeaderItemDecoration
import com.beltevik.view.DiscussionSearchActivity
import com.beltevik.view.ReminderActivity
import com.beltevik.view.SettingActivity
import com.beltevik.view.ShowBlastDetailActivity
import com.beltevik.view.ShowBlastSubscribeActivity
import com.beltevik.view.adapter.ChatAdapter
import com.beltevik.view.adapter.ChatOptionsAdapter
import com.beltevik.view.adapter.DiscussionFilteredShowListAdapter
import com.beltevik.view.adapter.EmojiVoteAdapter
import com.beltevik.view.adapter.EmojiVoteRestrictionAdapter
import com.beltevik.view.adapter.LinkAdapter
import com.beltevik.view.adapter.NationalShowPollAdapter
import com.beltevik.view.adapter.PollQuestionsOptionsAdapter
import com.beltevik.view.adapter.ShowBlastAdapter
import com.beltevik.view.adapter.ShowBlastDetailAdapter
import com.beltevik.view.adapter.StarHiddenAdapter

/**
 * Tabs are not linked at bind time; the link is made only inside the adapter-change callback, so a
 * pager whose adapter is already set when this runs gets its tabs only on the next adapter change.
 */
@BindingAdapter("setUpWithViewpager")
fun setUpWithViewpager(tabLayout: TabLayout, viewPager: ViewPager) {
    viewPager.addOnAdapterChangeListener(object : ViewPager.OnAdapterChangeListener {
        override fun onAdapterChanged(viewPager: ViewPager, oldAdapter: PagerAdapter?, newAdapter: PagerAdapter?) {
            // A change that reports neither an old nor a new adapter gives nothing to build tabs
            // from, so it is ignored.
            if (oldAdapter == null && newAdapter == null) {
                return
            }
            // TabLayout rebuilds its tabs from the pager adapter's page titles and keeps tab
            // selection and page selection in step.
            tabLayout.setupWithViewPager(viewPager)
        }
    })
}

///////Show list Adapter//////////
@BindingAdapter("android:show_type_icon")
fun setShowTypeIcon(view: ImageView, showType: String) {
    // The two-letter code is matched exactly, and any other code, including an empty one, falls to
    // the generic icon; the icon is set as the background, not as the image source.
    when (showType) {
        "FL" -> view.setBackgroundResource(R.drawable.ic_financial_shows_svg)
        "SR"->view.setBackgroundResource(R.drawable.ic_sports_shows_svg)
        "NT" -> view.setBackgroundResource(R.drawable.ic_nt_svg)
        else-> view.setBackgroundResource(R.drawable.ic_other_shows_svg)
    }
}

///////Show list Adapter for set favorites icon//////
@BindingAdapter("android:add_to_favorite")
fun setFavoriteIcon(view: ImageView, isFavorite: Int) {
    // Only 0 and 1 are handled; any other value leaves the previous background, which on a
    // recycled row is whatever the last bound item used.
    when (isFavorite) {
        0 -> view.setBackgroundResource(R.drawable.ic_favourite_vector)
        1 -> view.setBackgroundResource(R.drawable.ic_selected_fav_svg)
    }
}

///////Show list Adapter/////
@BindingAdapter("android:show_live","android:whereIsModel")
fun showLiveIcon(view: ImageView, isShowLive: Boolean,whereIsModel:String) {
    // Every screen key except "showListActivity" just picks the live or non-live icon from the
    // flag.
    if(whereIsModel!="showListActivity") {
        if (isShowLive) view.setBackgroundResource(R.drawable.ic_live_shows)
        else if (!isShowLive) view.setBackgroundResource(R.drawable.ic_non_live_show)
    }
    else{
        // The test is on the view's context object itself, so it holds only when that context is
        // the DiscussionSearchActivity instance rather than a wrapper around it.
        val isDiscussionSearchActivity = view.context is DiscussionSearchActivity
        if(!isDiscussionSearchActivity){
            // Nothing here sets the view back to VISIBLE, so once hidden it stays hidden until
            // some other binding shows it.
            view.visibility=View.GONE
        }
        else  if(isDiscussionSearchActivity) {
            if (isShowLive) view.setBackgroundResource(R.drawable.ic_live_shows)
            else if (!isShowLive) view.setBackgroundResource(R.drawable.ic_non_live_show)
        }
    }
}


//////////show list Fragment//////
@BindingAdapter("android:relatedToViewModel", "android:emptyListMessage")
fun emptyShowListText(view: TextView, whereIsViewModel: String, emptyListMessage: String) {
    // Three screen keys fall back to their own resource message when emptyListMessage is empty,
    // while "favoriteShows" always uses its resource and ignores the bound message; any other key
    // leaves the current text unchanged.
    when (whereIsViewModel) {
        "showListActivity" -> {
            // For example, an empty message on this screen shows the resource text, while a
            // non-empty one is shown exactly as bound.
            val isEmpty = if (emptyListMessage.isEmpty()) true else false
            if (isEmpty) view.text = AppController.applicationContext.getString(R.string.text_message_empty_list_show_fragment)
            else if (!isEmpty) {
                view.text = emptyListMessage
            }
        }
        "favoriteShows" -> view.text = AppController.applicationContext.getString(R.string.text_message_empty_favorite_list_show_fragment)

        "syndicatedTopAlphabetical" -> {
            val isEmpty = if (emptyListMessage.isEmpty()) true else false
            if (isEmpty) view.text = AppController.applicationContext.getString(R.string.text_message_empty_alphabetical_list_show_fragment)
            else if (!isEmpty) {
                view.text = emptyListMessage
            }
        }
        "syndicatedTopRated" -> {
            val isEmpty = if (emptyListMessage.isEmpty()) true else false
            if (isEmpty) view.text = AppController.applicationContext.getString(R.string.text_message_empty_top_rated_list_show_fragment)
            else if (!isEmpty) {
                view.text = emptyListMessage
            }
        }
    }

}


@BindingAdapter("android:under_line_text", "android:is_pod_cast_visible")
fun setUnderLineText(view: TextView, underLineText: String?, isNoLinkTextVisible: Boolean = false) {
    val hasText = CommonUtil.isNotNullOrEmpty(underLineText)
    // The underline flag is added only when the text is neither null nor empty, and it is never
    // cleared here. A null or empty text hides the view instead when the pod cast flag is true.
    if (hasText) view.paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    else if (!hasText) {
        if (isNoLinkTextVisible)
            view.visibility = View.GONE
    }
}


/**
 * Only the two syndicated screen keys show the button; every other key, including unknown ones,
 * removes it from layout with GONE.
 */
@BindingAdapter("android:relatedToViewModel")
fun showOrHideEnableGpsButton(view: Button, whereIsViewModel: String) {
    when (whereIsViewModel) {
        "syndicatedTopAlphabetical", "syndicatedTopRated" -> {
            view.visibility = View.VISIBLE
        }
        else -> view.visibility = View.GONE
    }
}

@BindingAdapter("android:whereIsModel", "android:customText")
fun textBasedOnViewModelUseLocation(view: TextView, whereIsViewModel: String, showValue: String) {
    // Both syndicated keys show the bound value, favorites and search hide the view, the poll
    // screen shows it only for a non-empty value, and any other key makes it visible while keeping
    // its current text.
    when (whereIsViewModel) {
        "syndicatedTopAlphabetical" -> {
            view.visibility = View.VISIBLE
            view.text = showValue

        }
        "syndicatedTopRated" -> {
            view.visibility = View.VISIBLE
            view.text = showValue
        }
        "favoriteShows" -> {
            view.visibility = View.GONE
        }

        "ShowOrDiscussionSearch" -> {
            view.visibility = View.GONE
        }

        "pollActivity" -> {
            // On the poll screen an empty value hides the view instead of showing blank text.
            if (showValue != "") {
                view.visibility = View.VISIBLE
                view.text = showValue
            } else {
                view.visibility = View.GONE
            }
        }
        else -> {
            view.visibility = View.VISIBLE
        }
    }

}

@BindingAdapter("android:customText")
fun textVisibleBasedOnViewModelUseScreenName(view: TextView, textString: String?) {
    // The safe call yields null for a null string, so null and "" both land in the hide branch;
    // only a non-empty string is written and shown.
    val isTextEmpty = textString?.isEmpty()

    if (isTextEmpty == true || isTextEmpty == null) {
        view.visibility = View.GONE
    } else if (isTextEmpty == false) {
        view.text = textString
        view.visibility = View.VISIBLE
    }
}


/**
 * A disabled image is also drawn at half opacity, and enabling resets alpha to 1 so a recycled
 * view does not stay dimmed.
 */
@BindingAdapter("android:customEnable")
fun viewEnableOrDisable(view: ImageView, isEnable: Boolean) {
    if (!isEnable) {
        view.isEnabled = false
        view.alpha = 0.5f

    } else if (isEnable) {
        view.isEnabled = true
        view.alpha = 1f
    }
}

/*******************************************************************************************************
 * Hides the view when there is no poll status, otherwise shows the open (green)
 * or closed (red) poll text.
 **********************************************************************************************************/
@BindingAdapter("android:customText", "android:customTextColor")
fun pollOpenCloseTextWithColor(view: TextView, pollStatus: String, isPollOpen: Boolean) {
    // pollStatus only decides whether the view is shown; the text itself comes from string
    // resources, green when open and red when closed.
    if (pollStatus == "") {
        view.visibility = View.GONE
    } else {
        if (isPollOpen) {
            val textVal = view.context.getString(R.string.text_poll_open)
            setTextAndColor(view, textVal, Color.GREEN)

        } else if (!isPollOpen) {
            val textVal = view.context.getString(R.string.text_poll_close)
            setTextAndColor(view, textVal, Color.RED)
        }
    }
}

@BindingAdapter("android:customText", "android:customTextColor","android:isNationalPoll")
fun pollOpenCloseTextWithColor(view: TextView, pollStatus: String, isPollOpen: Boolean,isNationalPoll:Boolean=false) {
   // Unlike the two-attribute version, this one writes pollStatus itself and never hides the view,
   // even for an empty status, because setTextAndColor always makes it visible; national polls are
   // white whatever isPollOpen says.
   if(isNationalPoll){
       setTextAndColor(view,pollStatus, Color.WHITE)
   }
    else {
       if (isPollOpen) {
           setTextAndColor(view,pollStatus, Color.GREEN)

       } else if (!isPollOpen) {
           setTextAndColor(view,pollStatus, Color.RED)
       }
   }
}

/*******************************************************************
 * Private function to set text and color in text view and show it
 * @param view text view to update
 * @param textVal
 * @param colorInt
 *******************************************************************/
private fun setTextAndColor(view: TextView, textVal: String?, colorInt: Int) {
    // A null textVal leaves the view visible with empty text, since TextView shows null text as
    // empty.
    view.text = textVal
    view.setTextColor(colorInt)
    view.visibility = View.VISIBLE
}

@BindingAdapter("android:isPodImageViewVisible")
fun setPodImageViewVisible(view: View, textValue: String?) {
    // The same null-or-empty test as the text adapters, but only visibility changes; no text is
    // written.
    val valIsEmpty = textValue?.isEmpty()

    if (valIsEmpty == null || valIsEmpty == true) {
        view.visibility = View.GONE

    } else {
        view.visibility = View.VISIBLE
    }
}

@BindingAdapter("android:customVoteText")
fun votePercentageInInteger(view: TextView, votePercentage: String) {
    // The string is shown exactly as bound; no parsing, rounding or percent formatting happens
    // here.
    view.text = votePercentage

}

@BindingAdapter("android:customTextColor")
fun changeTextColor(view: TextView, isPollOpen: Boolean) {
    // The text is the same resource in both branches; only the color changes, green when open and
    // red when closed.
    if (isPollOpen) {
        val textVal = view.context.getString(R.string.text_poll_questions)
        setTextAndColor(view, textVal, Color.GREEN)
    } else if (!isPollOpen) {
        val textVal = view.context.getString(R.string.text_poll_questions)
        setTextAndColor(view, textVal, Color.RED)
    }
}

@BindingAdapter("android:loadUrl")
@SuppressLint("SetJavaScriptEnabled")
fun loadUrlInWebView(webView: WebView, url: String?) {
    // JavaScript, the black background and a new client are applied on every bind, even when url
    // is null and nothing gets loaded.
    val webSettings = webView.settings
    webSettings.javaScriptEnabled = true
    webView.setBackgroundColor(Color.BLACK)
    webView.webViewClient = object : WebViewClient() {
        // The client loads each requested URL into this same view and returns true to mark it
        // handled, so link navigation stays inside the WebView instead of leaving the app.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            url?.let { view?.loadUrl(it) }
            return true
        }
    }
    url?.let { webView.loadUrl(it) }
}

@BindingAdapter("android:customTextInPoll")
fun emptyTextStringInPollScreen(view: TextView, emptyTextString: String?) {
    // Null and empty both hide the view; only a non-empty string is written and shown.
    val valIsEmpty = emptyTextString?.isEmpty()
    if (valIsEmpty == null || valIsEmpty == true) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        view.text = emptyTextString
    }
}


/*****************************************************************************************
 * Sets the emoji drawable matching the emoji tag on the left of the text view
 *****************************************************************************************/

@BindingAdapter("android:emojiText")
fun setEmojiTextOnTextView(view: TextView, emojiTag: String?) {
    // Tags "1" to "7" each pick one emoji image; a null tag or any other value leaves the existing
    // drawables, so a recycled view can keep the previous item's emoji.
    emojiTag?.let {
        when (it) {
            "1" -> setDrawableOnView(view, R.mipmap.ic_lol_emoji)
            "2" -> setDrawableOnView(view, R.mipmap.ic_happy_emoji)
            "3" -> setDrawableOnView(view, R.mipmap.ic_cool_emoji)
            "4" -> setDrawableOnView(view, R.mipmap.ic_meh_emoji)
            "5" -> setDrawableOnView(view, R.mipmap.ic_sad_emoji)
            "6" -> setDrawableOnView(view, R.mipmap.ic_angry_emoji)
            "7" -> setDrawableOnView(view, R.mipmap.ic_socked_emoji)
        }
    }
}

private fun setDrawableOnView(view: TextView, drawable: Int) {
    // The drawable goes in the left slot at its intrinsic size, and passing 0 for the other three
    // slots clears them.
    view.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
}

@BindingAdapter("android:progressBarColour")
fun setProgressBarColour(view: ProgressBar, color: Int) {
    CommonUtil.changeColorOfProgressBar(view, color)
}

@BindingAdapter("android:htmlText")
fun setCustomHtmlText(view: TextView, htmlText: String?) {
    // A null or empty value leaves the previous text in place; only non-empty text is converted
    // through CommonUtil.
    if (htmlText != null && htmlText.isNotEmpty()) CommonUtil.setTextViewHTML(view, htmlText)
}

@BindingAdapter("android:set_tool_bar")
fun setToolBarAsActionBar(view: Toolbar, discussionSearchActivity: DiscussionSearchActivity) {
    // Makes the toolbar the activity's action bar, which the activity needs before it can populate
    // the toolbar menu.
    discussionSearchActivity.setSupportActionBar(view)
}

@BindingAdapter("android:set_tool_bar_blast")
fun setToolBarAsActionBar(view: Toolbar, discussionSearchActivity: Any?) {
    // A null host or an activity of any unlisted type leaves the toolbar untouched; only the blast
    // detail screen also gets the three-dot image from CommonUtil.
    discussionSearchActivity?.let {
        if (it is ShowBlastSubscribeActivity) it.setSupportActionBar(view)
        if (it is ShowBlastDetailActivity){
            it.setSupportActionBar(view)
            CommonUtil.setToolbarThreeDotImage(view.context,view)
        }
        if (it is ReminderActivity) it.setSupportActionBar(view)
        if (it is SettingActivity) it.setSupportActionBar(view)
    }
}

@BindingAdapter("android:onQueryTextListener")
fun setToolBarHintTextColor(view: SearchView, searchView: SearchView.OnQueryTextListener) {
    // search_src_text is the id of the search view's inner text field; the non-null assertion
    // throws if the layout lacks it.
    val searchHint = view.findViewById<EditText>(R.id.search_src_text)!!
    searchHint.setHintTextColor(Color.BLACK)
    view.setOnQueryTextListener(searchView)
    // Focus is requested on every bind, so the search field takes focus as soon as this runs.
    view.requestFocus()
    // The cast happens inside the lambda, so the listener must really be a
    // DiscussionSearchActivity; any other type fails with ClassCastException on the first focus
    // change, not at bind time.
    view.setOnQueryTextFocusChangeListener { _, hasFocus -> (searchView as DiscussionSearchActivity).onSearchViewFocusChangeTask(hasFocus) }
}

@BindingAdapter("android:set_adapter")
fun setAdapterOnRecycleView(view: RecyclerView, adapter: DiscussionFilteredShowListAdapter) {
    // A new layout manager is set on every bind, and each call adds one more sticky-header
    // decoration built on the same adapter.
    val mLayoutManager = LinearLayoutManager(view.context)
    view.adapter = adapter
    view.layoutManager = mLayoutManager
    view.addItemDecoration(StickHeaderItemDecoration(adapter))
}


@BindingAdapter("android:generic_set_adapter")
fun setAdapterOnRecycleView(view: RecyclerView, adapter: Any?) {
    // A non-null adapter always gets a vertical layout manager, even when its type matches none of
    // the branches and so is never attached.
    adapter?.let {
        view.layoutManager = LinearLayoutManager(view.context)
        if (it is NationalShowPollAdapter) {
            view.adapter = it
        } else if (it is PollQuestionsOptionsAdapter) {
            view.adapter = it
        }
        else if(it is ChatAdapter) {
            view.adapter = it
        }
        else if (it is StarHiddenAdapter) {
            view.adapter = it
            // Only this adapter type also gets the sticky-header decoration, and another
            // decoration is added on each bind.
            view.addItemDecoration(StickHeaderItemDecoration(it))
        }
        else if(it is ChatOptionsAdapter){
            view.adapter = it
        }

        else if(it is LinkAdapter){
            view.adapter = it
        }
    }
}


@BindingAdapter("android:set_adapter_emoji_vote")
fun setAdapterOnRecycleViewEmoji(view: RecyclerView, adapter: Any?) {
    adapter?.let {
        // The emoji row scrolls horizontally, with false keeping items in normal rather than
        // reversed order.
        view.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        if (it is EmojiVoteAdapter) {
            view.adapter = it
        }
        else if(it is EmojiVoteRestrictionAdapter){
            view.adapter = it
        }
    }
}

@BindingAdapter("android:custom_color")
fun itemEmojiRestrictBarColor(view: TextView, colorValue: Int) {
    // Values 11, 22 and 33 pick red, gold and green; any other value leaves the background as it
    // was.
    when(colorValue){
        11->view.setBackgroundColor(ContextCompat.getColor(CommonUtil.applicationContext,R.color.red))

        22-> view.setBackgroundColor(ContextCompat.getColor(CommonUtil.applicationContext,R.color.gold))

        33->view.setBackgroundColor(ContextCompat.getColor(CommonUtil.applicationContext,R.color.green))
    }
}

@BindingAdapter("android:specialVisibility")
fun showButtonAccordingToMessage(view: View, message: String) {
    // TextUtils.equals tolerates null and needs an exact match, so the view shows only when the
    // message equals that resource string character for character.
    val setVisibility = TextUtils.equals(message, view.context. getString(R.string.text_gps_not_enabled_with_not_accuracy))
    if (setVisibility) view.visibility = View.VISIBLE
    else if (!setVisibility) view.visibility = View.GONE
}

/**
 * Assigning view.background calls setBackground, which needs API 16, hence the annotation; a null
 * drawable leaves the current background.
 */
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
@BindingAdapter("android:setRoundedCorner")
fun setCornerOnView(view: View, backGround: GradientDrawable?) {
    backGround?.let {
        view.background = backGround
    }
}

@BindingAdapter("android:custome_visibility")
fun showViewVisibleBasedOnBool(view: View, isVisible: Boolean) {
    // Hiding uses GONE, not INVISIBLE, so the view also gives up its layout space.
    if (isVisible) view.visibility = View.VISIBLE
    else if (!isVisible) view.visibility = View.GONE
}

@BindingAdapter("android:custome_visibility_anim","android:viewModel","android:isListVisible")
fun showHideLoadMoreWithAnimation(view: View, isVisible: Boolean,viewModel:String="",isMainListVisible:Boolean) {
   // When the main list is hidden the view is removed at once, whatever isVisible says.
   if(isMainListVisible) {
       if (isVisible) {
           // On the show list screen the view is toggled instantly; every other screen goes
           // through CommonUtil.showHideViewWithAnimation, with separate arguments for showing and
           // hiding.
           if (viewModel != "showListActivity")
               CommonUtil.showHideViewWithAnimation(view, 1.0f, 200, View.VISIBLE)
           else view.visibility = View.VISIBLE
       } else if (!isVisible) {
           if (viewModel != "showListActivity")
               CommonUtil.showHideViewWithAnimation(view, 0.0f, 1000, View.GONE)
           else view.visibility = View.GONE
       }
   }
    else if(!isMainListVisible){
       view.visibility=View.GONE
   }
}



@BindingAdapter("android:searchViewPro")
fun customSearchViewProperty(searchView: SearchView, value: Boolean) {
    // The keyboard action becomes search on every bind; a true value also drops focus, while false
    // leaves focus as it is.
    searchView.imeOptions = EditorInfo.IME_ACTION_SEARCH
    if (value) searchView.clearFocus()
}

@BindingAdapter("android:expandable_adapter")
fun setAdapterOnExpandableView(view: ExpandableListView, showBlastAdapter: Any?) {
    // Only the two blast adapter types are attached; null or any other type leaves the list view
    // unchanged.
    showBlastAdapter?.let {
        if (it is ShowBlastAdapter) view.setAdapter(it)
        if (it is ShowBlastDetailAdapter) view.setAdapter(it)
    }
}

@SuppressLint("ClickableViewAccessibility")
@BindingAdapter("android:onTouchListener")
fun onTouchListenerOfToolbarTitle(view: TextView, listener: OnBackButtonTouchListener?) {
    // Only an ACTION_DOWN inside the left drawable's width, measured from the view's left edge, is
    // consumed; every other touch returns false so the view keeps its normal touch handling.
    view.setOnTouchListener(object : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            // Left drawable
            if (event?.action == MotionEvent.ACTION_DOWN) {
                // For example, with left 16 and a drawable 48 wide, a raw x of 60 is at most 64,
                // so the listener runs; a raw x of 100 returns false. The view must have a left
                // drawable, since compoundDrawables[0] is dereferenced on every down event.
                if (event.getRawX() <= view.left + view.compoundDrawables[0].bounds.width()) {
                    // Touch landed on the left drawable
                    listener?.onButtonClick()
                    return true
                }
            }
            return false
        }
    })
}

@SuppressLint("ClickableViewAccessibility")
@BindingAdapter("android:onViewGroupTouchListener")
fun onTouchListenerOfToolbarTitle(view: RecyclerView, nullString: String) {
    // setOnTouchListener replaces any earlier touch listener, so each bind installs a fresh swipe
    // listener built from the view's context.
    view.setOnTouchListener(OnSwipeTouchListener(view.context))
}


@SuppressLint("ClickableViewAccessibility")
@BindingAdapter("android:onViewTouchListener")
fun onTouchListenerOnView(view: TextView, nullString: String) {
    view.setOnTouchListener(OnSwipeTouchListener(view.context))
}


@BindingAdapter("android:customBlastText")
fun blastWithUrlClick(view: TextView, blastValue: String?) {
    // Null leaves the text unchanged, but unlike the htmlText adapter an empty string is still
    // passed on to CommonUtil.
    blastValue?.let {
        CommonUtil.setTextViewHTML(view, blastValue)
    }
}

@BindingAdapter("android:set_drawable")
fun showStarWithChatUserName(view: TextView, isStartVisible: Boolean) {
    // The star goes in the right slot; turning it off clears all four slots, including any left
    // drawable.
    if (isStartVisible) view.setCompoundDrawablesWithIntrinsicBounds( 0, 0,R.drawable.ic_star, 0)
    else if (!isStartVisible) view.setCompoundDrawablesWithIntrinsicBounds(
        0, 0, 0, 0
    )
}

@BindingAdapter("android:chat_option_text")
fun setChatOptionTextWithColor(view: TextView, chatRatingOption: ChatRating) {
    // A null or non-zero menuOptionId shows the rating text in its own color, and a null
    // ratingTextColor throws a NullPointerException.
    if(chatRatingOption.menuOptionId==null||chatRatingOption.menuOptionId!=0) {
        val textVal = chatRatingOption.rating
        val colorInt = chatRatingOption.ratingTextColor ?: throw NullPointerException()
        setTextAndColor(view, textVal, colorInt)
    }
    else{
        // Only menuOptionId 0 formats the name with rank; favorite is checked before hidden, so a
        // user marked as both is shown green.
        val userTextWithRank=view.context.getString(R.string.chat_message_user_name_with_rank,chatRatingOption.targetUsername,chatRatingOption.rank.toString())
        if(chatRatingOption.isMyFav) setTextAndColor(view,userTextWithRank,Color.GREEN)
        else if(chatRatingOption.isHidden) setTextAndColor (view,userTextWithRank,ContextCompat.getColor(CommonUtil.applicationContext,R.color.red))
        else setTextAndColor(view,userTextWithRank,ContextCompat.getColor(CommonUtil.applicationContext,R.color.gold))
    }
}

@BindingAdapter("android:chatter_name_color")
fun setChatterNameOnChatScreen(view: TextView, chatWithUserJoin: ChatWithUserJoin){
    // The checks run in order, star before hidden before current user, and only the star case asks
    // for the underline background; every other case gets the no-underline background.
    val userTextWithRank=view.context.getString(R.string.chat_message_user_name_with_rank,chatWithUserJoin.userName,chatWithUserJoin.rank.toString())
    if(chatWithUserJoin.isMyStar) setTextWithUnderline(view,userTextWithRank,Color.GREEN,isUnderLine = true)
    else if(chatWithUserJoin.isHidden) setTextWithUnderline(view,userTextWithRank,ContextCompat.getColor(view.context,R.color.red))
    else if(chatWithUserJoin.isCurrentUser)setTextWithUnderline(view,userTextWithRank,ContextCompat.getColor(view.context,R.color.purple))
    else setTextWithUnderline(view,userTextWithRank,ContextCompat.getColor(view.context,R.color.gold))
}

@BindingAdapter("android:chatter_name_color_star_hidden")
fun setChatterNameOnChatScreen(view: TextView, messagesResponse: MessagesResponse){
    // Only the star and hidden cases write anything; in any other case the text, color and
    // background keep their earlier values.
    val userTextWithRank=view.context.getString(R.string.chat_message_user_name_with_rank,messagesResponse.username,messagesResponse.userRank)
    if(messagesResponse.isMyStar) setTextWithUnderline(view,userTextWithRank,Color.GREEN,isUnderLine = true, isStarHiddenBg = true)
    else if(messagesResponse.isUserHidden) setTextWithUnderline(view,userTextWithRank,ContextCompat.getColor(view.context,R.color.red))
}

/**
 * The background is chosen by two things: whether an underline is wanted, and whether a right
 * drawable is already present when this runs; the text, color and visibility are then set through
 * setTextAndColor.
 */
private fun setTextWithUnderline(
    view: TextView, viewText: String?, textColorInt: Int,
    isUnderLine: Boolean = false, isStarHiddenBg: Boolean = false
) {
    if (isUnderLine) {
        view.background = if (!isStarHiddenBg) {
            // Index 2 of compoundDrawables is the right slot, the one the star adapter fills, so
            // the underline layer list varies with that star.
            if (view.compoundDrawables[2] != null)
                ContextCompat.getDrawable(view.context, R.drawable.chatter_name_show_line_right_layer_list)
            else ContextCompat.getDrawable(view.context, R.drawable.chatter_name_show_line_layer_list)
        } else {
            if (view.compoundDrawables[2] != null)
                ContextCompat.getDrawable(view.context, R.drawable.chatter_name_underline_star_hidden_right)
            else ContextCompat.getDrawable(view.context, R.drawable.chatter_name_show_line_layer_list_star_hidden)
        }
    } else if (!isUnderLine) {
        view.background = ContextCompat.getDrawable(view.context, R.drawable.chatter_name_hide_line_layer_list)
    }
    setTextAndColor(view, viewText, textColorInt)
}

@BindingAdapter("android:cursor_position")
fun setEditTextCursorPosition(view:EditText,editTextValue:String?){
    // A null value throws here; the cursor is moved only when the value is empty, so "" gives
    // setSelection(0), while "abc" leaves the selection where it was.
    val editTextLength=editTextValue?.length?:throw NullPointerException()
    if(!(editTextLength>0))
        view.setSelection(editTextValue.toString().length)
}

@BindingAdapter("android:chatter_name_color_link","android:title_or_rank")
fun setChatterNameOnChatScreen(view: TextView, linkData: LinkResponse,nameText:Boolean){
    // nameText true shows the name with rank, while false shows the link title; the same flag also
    // decides whether a starred user gets the underline background, so a starred link title stays
    // without an underline.
    val userTextWithRank=if(nameText)
    view.context.getString(R.string.chat_message_user_name_with_rank,linkData.username,linkData.userRank.toString())
    else linkData.linkTitle

    if(linkData.isMyStar) setTextWithUnderline(view,userTextWithRank,Color.GREEN,isUnderLine = nameText)
    else if(linkData.isHidden) setTextWithUnderline(view,userTextWithRank,ContextCompat.getColor(view.context,R.color.red))
    else if(linkData.isCurrentUser)setTextWithUnderline(view,userTextWithRank,ContextCompat.getColor(view.context,R.color.purple))
    else setTextWithUnderline(view,userTextWithRank,ContextCompat.getColor(view.context,R.color.gold))
}
