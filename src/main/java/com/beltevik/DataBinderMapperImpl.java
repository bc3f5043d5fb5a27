/*
 * Maps Android layout resource ids and root-view tags to data-binding objects for the app's 51
 * layouts, and maps numeric binding-variable ids back to their names. A layout resource id is
 * first turned into a small local id (1 to 51) through a static sparse table. getDataBinder then
 * checks the root view's tag against the exact string expected for that layout and builds the
 * matching binding class through one of two dispatch helpers. getLayoutId runs the other way, from
 * tag string to resource id, through a separate hash table, and convertBrIdToString reads a table
 * of variable names. The tables must stay in step: each layout needs a local id constant, an entry
 * in both lookups and a case in the right helper.
 */
package com.beltevik;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.beltevik.databinding.ActivityDiscussionSearchBindingImpl;
import com.beltevik.databinding.ActivityFlashbackBindingImpl;
import com.beltevik.databinding.ActivityForgetPasswordBindingImpl;
import com.beltevik.databinding.ActivityLinkBindingImpl;
import com.beltevik.databinding.ActivityLoginBindingImpl;
import com.beltevik.databinding.ActivityMainBindingImpl;
import com.beltevik.databinding.ActivityPollQesttionsBindingImpl;
import com.beltevik.databinding.ActivityReminderBindingImpl;
import com.beltevik.databinding.ActivityScreenNameBindingImpl;
import com.beltevik.databinding.ActivitySendEmailBindingImpl;
import com.beltevik.databinding.ActivitySettingBindingImpl;
import com.beltevik.databinding.ActivityShowBlastBindingImpl;
import com.beltevik.databinding.ActivityShowBlastDetailBindingImpl;
import com.beltevik.databinding.ActivitySignUpBindingImpl;
import com.beltevik.databinding.ActivitySplashScreenBindingImpl;
import com.beltevik.databinding.ActivityStarAndHiddenBindingImpl;
import com.beltevik.databinding.ActivityVoteBindingImpl;
import com.beltevik.databinding.FragmentChatBindingImpl;
import com.beltevik.databinding.FragmentFavouriteBindingImpl;
import com.beltevik.databinding.FragmentLocalTalkStationsBindingImpl;
import com.beltevik.databinding.FragmentPointBindingImpl;
import com.beltevik.databinding.FragmentPollBindingImpl;
import com.beltevik.databinding.FragmentShowBindingImpl;
import com.beltevik.databinding.FragmentSyndicatedBindingImpl;
import com.beltevik.databinding.ItemChatBindingImpl;
import com.beltevik.databinding.ItemChatOptionsBindingImpl;
import com.beltevik.databinding.ItemEmojiBarRestrictionBindingImpl;
import com.beltevik.databinding.ItemEmojiVoteBindingImpl;
import com.beltevik.databinding.ItemNationalShowPollBindingImpl;
import com.beltevik.databinding.ItemPollQuestionOptionsBindingImpl;
import com.beltevik.databinding.ItemShowBlastChildBindingImpl;
import com.beltevik.databinding.ItemShowBlastDetailChildBindingImpl;
import com.beltevik.databinding.ItemShowBlastDetailParentBindingImpl;
import com.beltevik.databinding.ItemShowBlastParentBindingImpl;
import com.beltevik.databinding.ItemStarHiddenBindingImpl;
import com.beltevik.databinding.LayoutActionBarViewBindingImpl;
import com.beltevik.databinding.LayoutChatOptionBindingImpl;
import com.beltevik.databinding.LayoutDialogScreenNameBindingImpl;
import com.beltevik.databinding.LayoutEmptyListMessageBindingImpl;
import com.beltevik.databinding.LayoutHeaderTextViewBindingImpl;
import com.beltevik.databinding.LayoutLoadMoreProgressBarBindingImpl;
import com.beltevik.databinding.LayoutNormalTextViewBindingImpl;
import com.beltevik.databinding.LayoutPollHostGuestBindingImpl;
import com.beltevik.databinding.LayoutPopUpWindowBindingImpl;
import com.beltevik.databinding.LayoutProgressBarBindingImpl;
import com.beltevik.databinding.LayoutProgressBarNewBindingImpl;
import com.beltevik.databinding.LayoutShowDiscussionBindingImpl;
import com.beltevik.databinding.LayoutViewOptionDialogBindingImpl;
import com.beltevik.databinding.LinkChatBindingImpl;
import com.beltevik.databinding.ShowRowItemBindingImpl;
import com.beltevik.databinding.ViewActivityMainSearchDilogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup here is driven by static tables filled once per class load, so instances carry no
 * per-object state of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 and run without gaps up to 51. Zero is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any result not above
   * 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYDISCUSSIONSEARCH = 1;

  private static final int LAYOUT_ACTIVITYFLASHBACK = 2;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYLINK = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYPOLLQESTTIONS = 7;

  private static final int LAYOUT_ACTIVITYREMINDER = 8;

  private static final int LAYOUT_ACTIVITYSCREENNAME = 9;

  private static final int LAYOUT_ACTIVITYSENDEMAIL = 10;

  private static final int LAYOUT_ACTIVITYSETTING = 11;

  private static final int LAYOUT_ACTIVITYSHOWBLAST = 12;

  private static final int LAYOUT_ACTIVITYSHOWBLASTDETAIL = 13;

  private static final int LAYOUT_ACTIVITYSIGNUP = 14;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 15;

  private static final int LAYOUT_ACTIVITYSTARANDHIDDEN = 16;

  private static final int LAYOUT_ACTIVITYVOTE = 17;

  private static final int LAYOUT_FRAGMENTCHAT = 18;

  private static final int LAYOUT_FRAGMENTFAVOURITE = 19;

  private static final int LAYOUT_FRAGMENTLOCALTALKSTATIONS = 20;

  private static final int LAYOUT_FRAGMENTPOINT = 21;

  private static final int LAYOUT_FRAGMENTPOLL = 22;

  private static final int LAYOUT_FRAGMENTSHOW = 23;

  private static final int LAYOUT_FRAGMENTSYNDICATED = 24;

  /**
   * The numbering only has to agree with the switch cases and the lookup table. The order of the
   * constants matters for one thing: which block of 50, and so which helper, a layout's id falls
   * into.
   */
  private static final int LAYOUT_ITEMCHAT = 25;

  private static final int LAYOUT_ITEMCHATOPTIONS = 26;

  private static final int LAYOUT_ITEMEMOJIBARRESTRICTION = 27;

  private static final int LAYOUT_ITEMEMOJIVOTE = 28;

  private static final int LAYOUT_ITEMNATIONALSHOWPOLL = 29;

  private static final int LAYOUT_ITEMPOLLQUESTIONOPTIONS = 30;

  private static final int LAYOUT_ITEMSHOWBLASTCHILD = 31;

  private static final int LAYOUT_ITEMSHOWBLASTDETAILCHILD = 32;

  private static final int LAYOUT_ITEMSHOWBLASTDETAILPARENT = 33;

  private static final int LAYOUT_ITEMSHOWBLASTPARENT = 34;

  private static final int LAYOUT_ITEMSTARHIDDEN = 35;

  private static final int LAYOUT_LAYOUTACTIONBARVIEW = 36;

  private static final int LAYOUT_LAYOUTCHATOPTION = 37;

  private static final int LAYOUT_LAYOUTDIALOGSCREENNAME = 38;

  private static final int LAYOUT_LAYOUTEMPTYLISTMESSAGE = 39;

  private static final int LAYOUT_LAYOUTHEADERTEXTVIEW = 40;

  private static final int LAYOUT_LAYOUTLOADMOREPROGRESSBAR = 41;

  private static final int LAYOUT_LAYOUTNORMALTEXTVIEW = 42;

  private static final int LAYOUT_LAYOUTPOLLHOSTGUEST = 43;

  private static final int LAYOUT_LAYOUTPOPUPWINDOW = 44;

  private static final int LAYOUT_LAYOUTPROGRESSBAR = 45;

  private static final int LAYOUT_LAYOUTPROGRESSBARNEW = 46;

  private static final int LAYOUT_LAYOUTSHOWDISCUSSION = 47;

  private static final int LAYOUT_LAYOUTVIEWOPTIONDIALOG = 48;

  private static final int LAYOUT_LINKCHAT = 49;

  private static final int LAYOUT_SHOWROWITEM = 50;

  /**
   * 51 is the only local id past 50, and therefore the only one served by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_VIEWACTIVITYMAINSEARCHDILOG = 51;

  /**
   * The capacity of 51 matches the number of entries put below, so the array need not grow while
   * the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Keys are R.layout resource ids, which are large, spread-out integers. The table turns them
    // into the compact local ids that the switch statements can branch on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discussion_search, LAYOUT_ACTIVITYDISCUSSIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flashback, LAYOUT_ACTIVITYFLASHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_link, LAYOUT_ACTIVITYLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poll_qesttions, LAYOUT_ACTIVITYPOLLQESTTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reminder, LAYOUT_ACTIVITYREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_name, LAYOUT_ACTIVITYSCREENNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_email, LAYOUT_ACTIVITYSENDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_blast, LAYOUT_ACTIVITYSHOWBLAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_blast_detail, LAYOUT_ACTIVITYSHOWBLASTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_star_and_hidden, LAYOUT_ACTIVITYSTARANDHIDDEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vote, LAYOUT_ACTIVITYVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favourite, LAYOUT_FRAGMENTFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_talk_stations, LAYOUT_FRAGMENTLOCALTALKSTATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point, LAYOUT_FRAGMENTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poll, LAYOUT_FRAGMENTPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show, LAYOUT_FRAGMENTSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_syndicated, LAYOUT_FRAGMENTSYNDICATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat, LAYOUT_ITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_options, LAYOUT_ITEMCHATOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji_bar_restriction, LAYOUT_ITEMEMOJIBARRESTRICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji_vote, LAYOUT_ITEMEMOJIVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_national_show_poll, LAYOUT_ITEMNATIONALSHOWPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poll_question_options, LAYOUT_ITEMPOLLQUESTIONOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_show_blast_child, LAYOUT_ITEMSHOWBLASTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_show_blast_detail_child, LAYOUT_ITEMSHOWBLASTDETAILCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_show_blast_detail_parent, LAYOUT_ITEMSHOWBLASTDETAILPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_show_blast_parent, LAYOUT_ITEMSHOWBLASTPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_star_hidden, LAYOUT_ITEMSTARHIDDEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_bar_view, LAYOUT_LAYOUTACTIONBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_option, LAYOUT_LAYOUTCHATOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_screen_name, LAYOUT_LAYOUTDIALOGSCREENNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_list_message, LAYOUT_LAYOUTEMPTYLISTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_text_view, LAYOUT_LAYOUTHEADERTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_load_more_progress_bar, LAYOUT_LAYOUTLOADMOREPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_normal_text_view, LAYOUT_LAYOUTNORMALTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_poll_host_guest, LAYOUT_LAYOUTPOLLHOSTGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pop_up_window, LAYOUT_LAYOUTPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_bar, LAYOUT_LAYOUTPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_bar_new, LAYOUT_LAYOUTPROGRESSBARNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_show_discussion, LAYOUT_LAYOUTSHOWDISCUSSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_view_option_dialog, LAYOUT_LAYOUTVIEWOPTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.link_chat, LAYOUT_LINKCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_row_item, LAYOUT_SHOWROWITEM);
    // The last entry maps to 51, the one local id that falls in the second dispatch block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_activity_main_search_dilog, LAYOUT_VIEWACTIVITYMAINSEARCHDILOG);
  }

  /**
   * Builds the binding for local ids 1 to 50, after getDataBinder has ensured the tag is non-null.
   * Each case accepts only the exact tag string for its layout. A view from another layout that
   * arrives with this layout id therefore fails with IllegalArgumentException instead of being
   * bound with the wrong class. The null return is reached only when no case matches, and every id
   * from 1 to 50 has a case here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYDISCUSSIONSEARCH: {
        // Calling equals on the literal rather than on tag works for any tag type. A tag that is
        // not a String simply fails the comparison and reaches the throw.
        if ("layout/activity_discussion_search_0".equals(tag)) {
          return new ActivityDiscussionSearchBindingImpl(component, view);
        }
        // The received tag is joined into the message by string concatenation, so a non-String tag
        // appears in its toString form.
        throw new IllegalArgumentException("The tag for activity_discussion_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLASHBACK: {
        if ("layout/activity_flashback_0".equals(tag)) {
          return new ActivityFlashbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flashback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPASSWORD: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLINK: {
        if ("layout/activity_link_0".equals(tag)) {
          return new ActivityLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Example: for R.layout.activity_main the lookup yields 6, and (6 - 1) / 50 is 0. Dispatch
      // lands in this case, and the view must carry the tag layout/activity_main_0.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOLLQESTTIONS: {
        if ("layout/activity_poll_qesttions_0".equals(tag)) {
          return new ActivityPollQesttionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poll_qesttions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMINDER: {
        if ("layout/activity_reminder_0".equals(tag)) {
          return new ActivityReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCREENNAME: {
        if ("layout/activity_screen_name_0".equals(tag)) {
          return new ActivityScreenNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_screen_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDEMAIL: {
        if ("layout/activity_send_email_0".equals(tag)) {
          return new ActivitySendEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWBLAST: {
        if ("layout/activity_show_blast_0".equals(tag)) {
          return new ActivityShowBlastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_blast is invalid. Received: " + tag);
      }
      // The match is exact, so the tag layout/activity_show_blast_0, which belongs to case 12, is
      // rejected here even though the two names share a prefix.
      case  LAYOUT_ACTIVITYSHOWBLASTDETAIL: {
        if ("layout/activity_show_blast_detail_0".equals(tag)) {
          return new ActivityShowBlastDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_blast_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_sign_up_0".equals(tag)) {
          return new ActivitySignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASHSCREEN: {
        if ("layout/activity_splash_screen_0".equals(tag)) {
          return new ActivitySplashScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTARANDHIDDEN: {
        if ("layout/activity_star_and_hidden_0".equals(tag)) {
          return new ActivityStarAndHiddenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_star_and_hidden is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOTE: {
        if ("layout/activity_vote_0".equals(tag)) {
          return new ActivityVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vote is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVOURITE: {
        if ("layout/fragment_favourite_0".equals(tag)) {
          return new FragmentFavouriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favourite is invalid. Received: " + tag);
      }
      // Example: fragment_local_talk_stations maps to 20, (20 - 1) / 50 is 0, so only this helper
      // ever sees it.
      case  LAYOUT_FRAGMENTLOCALTALKSTATIONS: {
        if ("layout/fragment_local_talk_stations_0".equals(tag)) {
          return new FragmentLocalTalkStationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_local_talk_stations is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOINT: {
        if ("layout/fragment_point_0".equals(tag)) {
          return new FragmentPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_point is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOLL: {
        if ("layout/fragment_poll_0".equals(tag)) {
          return new FragmentPollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_poll is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOW: {
        if ("layout/fragment_show_0".equals(tag)) {
          return new FragmentShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSYNDICATED: {
        if ("layout/fragment_syndicated_0".equals(tag)) {
          return new FragmentSyndicatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_syndicated is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHAT: {
        if ("layout/item_chat_0".equals(tag)) {
          return new ItemChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATOPTIONS: {
        if ("layout/item_chat_options_0".equals(tag)) {
          return new ItemChatOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMOJIBARRESTRICTION: {
        if ("layout/item_emoji_bar_restriction_0".equals(tag)) {
          return new ItemEmojiBarRestrictionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoji_bar_restriction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMOJIVOTE: {
        if ("layout/item_emoji_vote_0".equals(tag)) {
          return new ItemEmojiVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoji_vote is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNATIONALSHOWPOLL: {
        if ("layout/item_national_show_poll_0".equals(tag)) {
          return new ItemNationalShowPollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_national_show_poll is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOLLQUESTIONOPTIONS: {
        if ("layout/item_poll_question_options_0".equals(tag)) {
          return new ItemPollQuestionOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_poll_question_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWBLASTCHILD: {
        if ("layout/item_show_blast_child_0".equals(tag)) {
          return new ItemShowBlastChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_show_blast_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWBLASTDETAILCHILD: {
        if ("layout/item_show_blast_detail_child_0".equals(tag)) {
          return new ItemShowBlastDetailChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_show_blast_detail_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWBLASTDETAILPARENT: {
        if ("layout/item_show_blast_detail_parent_0".equals(tag)) {
          return new ItemShowBlastDetailParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_show_blast_detail_parent is invalid. Received: " + tag);
      }
      // item_show_blast_parent and item_show_blast_detail_parent have distinct tags, and each case
      // accepts only its own.
      case  LAYOUT_ITEMSHOWBLASTPARENT: {
        if ("layout/item_show_blast_parent_0".equals(tag)) {
          return new ItemShowBlastParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_show_blast_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTARHIDDEN: {
        if ("layout/item_star_hidden_0".equals(tag)) {
          return new ItemStarHiddenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_star_hidden is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACTIONBARVIEW: {
        if ("layout/layout_action_bar_view_0".equals(tag)) {
          return new LayoutActionBarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_action_bar_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHATOPTION: {
        if ("layout/layout_chat_option_0".equals(tag)) {
          return new LayoutChatOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_option is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGSCREENNAME: {
        if ("layout/layout_dialog_screen_name_0".equals(tag)) {
          return new LayoutDialogScreenNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_screen_name is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYLISTMESSAGE: {
        if ("layout/layout_empty_list_message_0".equals(tag)) {
          return new LayoutEmptyListMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_list_message is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEADERTEXTVIEW: {
        if ("layout/layout_header_text_view_0".equals(tag)) {
          return new LayoutHeaderTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_text_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOADMOREPROGRESSBAR: {
        if ("layout/layout_load_more_progress_bar_0".equals(tag)) {
          return new LayoutLoadMoreProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_load_more_progress_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNORMALTEXTVIEW: {
        if ("layout/layout_normal_text_view_0".equals(tag)) {
          return new LayoutNormalTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_normal_text_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOLLHOSTGUEST: {
        if ("layout/layout_poll_host_guest_0".equals(tag)) {
          return new LayoutPollHostGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_poll_host_guest is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOPUPWINDOW: {
        if ("layout/layout_pop_up_window_0".equals(tag)) {
          return new LayoutPopUpWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pop_up_window is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROGRESSBAR: {
        if ("layout/layout_progress_bar_0".equals(tag)) {
          return new LayoutProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress_bar is invalid. Received: " + tag);
      }
      // layout_progress_bar_new needs its own full tag. The tag of layout_progress_bar, case 45,
      // fails here although its name is a prefix of this one.
      case  LAYOUT_LAYOUTPROGRESSBARNEW: {
        if ("layout/layout_progress_bar_new_0".equals(tag)) {
          return new LayoutProgressBarNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress_bar_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHOWDISCUSSION: {
        if ("layout/layout_show_discussion_0".equals(tag)) {
          return new LayoutShowDiscussionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_show_discussion is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIEWOPTIONDIALOG: {
        if ("layout/layout_view_option_dialog_0".equals(tag)) {
          return new LayoutViewOptionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_option_dialog is invalid. Received: " + tag);
      }
      // Example: link_chat maps to 49, (49 - 1) / 50 is 0, so it is handled in this first helper.
      case  LAYOUT_LINKCHAT: {
        if ("layout/link_chat_0".equals(tag)) {
          return new LinkChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for link_chat is invalid. Received: " + tag);
      }
      // 50 is the highest local id in this helper, because (50 - 1) / 50 is 0. Id 51 gives (51 -
      // 1) / 50 = 1 and goes to the second helper instead.
      case  LAYOUT_SHOWROWITEM: {
        if ("layout/show_row_item_0".equals(tag)) {
          return new ShowRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for show_row_item is invalid. Received: " + tag);
      }
    }
    // Reached only for a local id with no case here, such as 51, which getDataBinder never passes
    // to this helper.
    return null;
  }

  /**
   * Handles the second block of local ids, 51 to 100, of which only 51 is assigned. A new layout
   * numbered 52 to 100 needs its case here, or getDataBinder returns null for it.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_VIEWACTIVITYMAINSEARCHDILOG: {
        // Same exact-tag check as the first helper. A null tag cannot get this far, and any other
        // non-matching value throws below.
        if ("layout/view_activity_main_search_dilog_0".equals(tag)) {
          return new ViewActivityMainSearchDilogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_activity_main_search_dilog is invalid. Received: " + tag);
      }
    }
    // Returned for any local id in this block that has no case.
    return null;
  }

  /**
   * Resolves a binding for a single root view. An unknown layout id maps to 0 and yields null
   * without touching the view. A known id with an untagged view throws RuntimeException. A known
   * id with the wrong tag throws IllegalArgumentException from a helper. The tag is read once and
   * handed down, so the helper compares the same value that was null-checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for layout ids not registered in the static block, and the next
    // test treats 0 as not handled by this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every positive value in the table lies between 1 and 51, so exactly one helper below covers
    // it.
    if(localizedLayoutId > 0) {
      // Checking for null here gives a distinct RuntimeException. Without this check, a null tag
      // would reach a helper and produce its IllegalArgumentException ending in "Received: null".
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched to helper methods in blocks of 50
      switch((localizedLayoutId - 1) / 50) {
        // Subtracting 1 before dividing by 50 sends ids 1 to 50 to block 0 and 51 to 100 to block
        // 1. Without the subtraction, id 50 would land in block 1.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Block 1 currently receives only local id 51.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null here means the layout id is not one of the 51 layouts this mapper knows.
    return null;
  }

  /**
   * Multi-view overload. It returns null for a null or empty array and for an unregistered layout
   * id, and throws RuntimeException when the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same rule as the single-view overload: 0 from the table means an unknown layout.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is inspected. views[0] itself must be non-null, or getTag throws
    // NullPointerException.
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Converts a root tag string, such as layout/item_chat_0, back to its R.layout id. A null or
   * unregistered tag gives 0 rather than an exception.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys triggers the one-time static initialisation of InnerLayoutIdLookup
    // under Java class-initialisation rules, so the hash table is built on first use, not when
    // this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer from the map is unboxed only after the null check, which avoids a
    // NullPointerException for unknown tags.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name registered for a numeric binding id: 30 gives viewModel and 0 gives
   * _all. Ids outside 0 to 79 yield null, because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and fills its table once. Later calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list holding a fresh instance of the base-adapters mapper from the
   * data-binding library. The list is created with capacity 1 to match.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The class is written with its full package name because this file's own DataBinderMapperImpl
    // would otherwise shadow it.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables and is read only by convertBrIdToString. As a
   * static nested class, it is initialised on first access rather than together with the outer
   * class.
   */
  private static class InnerBrLookup {
    /**
     * Keys are int ids from 0 to 79 with no gaps. A SparseArray stores them without boxing each
     * key into an Integer.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(81);

    static {
      // Id 0 is bound to the name _all, and ids 1 to 79 each name one variable. Every id is put
      // exactly once, so no put overwrites an earlier entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "flashbackActivityViewModel");
      sKeys.put(2, "handler");
      sKeys.put(3, "pollViewModel");
      sKeys.put(4, "moreOptionAdapter");
      sKeys.put(5, "showBlastViewModel");
      sKeys.put(6, "headerNormalName");
      sKeys.put(7, "showBlastDetailViewModel");
      sKeys.put(8, "linkActivityViewModel");
      sKeys.put(9, "discussionActivity");
      sKeys.put(10, "syndicatedShowViewModel");
      sKeys.put(11, "discussionViewModel");
      sKeys.put(12, "showBlastDetail");
      sKeys.put(13, "favoriteMenuFragmentViewModel");
      sKeys.put(14, "showsFragmentViewModel");
      sKeys.put(15, "showBlastDeletePosition");
      sKeys.put(16, "groupPosition");
      sKeys.put(17, "pointViewModel");
      sKeys.put(18, "forgotViewModel");
      sKeys.put(19, "bgColorWithCornerOnEditText");
      sKeys.put(20, "isVisible");
      sKeys.put(21, "splashViewModel");
      sKeys.put(22, "childPosition");
      sKeys.put(23, "onClickChatUserName");
      sKeys.put(24, "showBlastCategoriesItem");
      sKeys.put(25, "toolbarTitle");
      sKeys.put(26, "emojiRestriction");
      sKeys.put(27, "emptyListMessage");
      sKeys.put(28, "viewOptionViewModel");
      sKeys.put(29, "sendEmailViewModel");
      sKeys.put(30, "viewModel");
      sKeys.put(31, "starHiddenResponse");
      sKeys.put(32, "position");
      sKeys.put(33, "nationalPollResponse");
      sKeys.put(34, "stationsMenuFragmentViewModel");
      sKeys.put(35, "favoriteShowDetail");
      sKeys.put(36, "itemAnswerOption");
      sKeys.put(37, "isLastLine");
      sKeys.put(38, "showBlastSubscribeViewModel");
      sKeys.put(39, "clickHandler");
      sKeys.put(40, "favoriteShowBlastObj");
      sKeys.put(41, "activity");
      sKeys.put(42, "screenViewModel");
      sKeys.put(43, "settingViewModel");
      sKeys.put(44, "bgColorWithCorner");
      sKeys.put(45, "dbChatMessage");
      sKeys.put(46, "showCode");
      sKeys.put(47, "showDiscussionValue");
      sKeys.put(48, "isMainListVisible");
      sKeys.put(49, "nationPollShowViewModel");
      sKeys.put(50, "emojiVote");
      sKeys.put(51, "reminderViewModel");
      sKeys.put(52, "reminderActivity");
      sKeys.put(53, "screenViewMode");
      sKeys.put(54, "onLinkRating");
      sKeys.put(55, "stickyHeader");
      sKeys.put(56, "pointRankModel");
      sKeys.put(57, "starHiddenVieModel");
      sKeys.put(58, "showNameValue");
      sKeys.put(59, "isChatLinkVisible");
      sKeys.put(60, "chatOption");
      sKeys.put(61, "showResponseInfo");
      sKeys.put(62, "starHiddenViewModel");
      sKeys.put(63, "dbLinkContent");
      sKeys.put(64, "chatOptionViewModel");
      sKeys.put(65, "messagesResponse");
      sKeys.put(66, "onSwipeListener");
      sKeys.put(67, "progressBarColor");
      sKeys.put(68, "pollQuestionResponse");
      sKeys.put(69, "chatFragmentViewModel");
      sKeys.put(70, "mainViewModel");
      sKeys.put(71, "onShowListEvent");
      sKeys.put(72, "searchViewModel");
      sKeys.put(73, "onBackButtonTouchListener");
      sKeys.put(74, "screenNameActivity");
      sKeys.put(75, "signUpViewModel");
      sKeys.put(76, "chatOptionPopUpViewModel");
      sKeys.put(77, "showBlastCategoryDeletePosition");
      sKeys.put(78, "pollQuestionViewModel");
      // 79 is the last id. Any higher id makes convertBrIdToString return null.
      sKeys.put(79, "loginViewModel");
    }
  }

  /**
   * Reverse table from tag string to R.layout id. getLayoutId is its only reader, and it is filled
   * once, on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds one entry per layout, 51 in all, matching the capacity given here. Every key follows
     * the layout/<name>_0 form also checked in the dispatch helpers.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Each key must match, character for character, the tag string in the corresponding helper
      // case. Otherwise getLayoutId and getDataBinder would disagree about the same layout.
      sKeys.put("layout/activity_discussion_search_0", com.beltevik.R.layout.activity_discussion_search);
      sKeys.put("layout/activity_flashback_0", com.beltevik.R.layout.activity_flashback);
      sKeys.put("layout/activity_forget_password_0", com.beltevik.R.layout.activity_forget_password);
      sKeys.put("layout/activity_link_0", com.beltevik.R.layout.activity_link);
      sKeys.put("layout/activity_login_0", com.beltevik.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.beltevik.R.layout.activity_main);
      sKeys.put("layout/activity_poll_qesttions_0", com.beltevik.R.layout.activity_poll_qesttions);
      sKeys.put("layout/activity_reminder_0", com.beltevik.R.layout.activity_reminder);
      sKeys.put("layout/activity_screen_name_0", com.beltevik.R.layout.activity_screen_name);
      sKeys.put("layout/activity_send_email_0", com.beltevik.R.layout.activity_send_email);
      sKeys.put("layout/activity_setting_0", com.beltevik.R.layout.activity_setting);
      sKeys.put("layout/activity_show_blast_0", com.beltevik.R.layout.activity_show_blast);
      sKeys.put("layout/activity_show_blast_detail_0", com.beltevik.R.layout.activity_show_blast_detail);
      sKeys.put("layout/activity_sign_up_0", com.beltevik.R.layout.activity_sign_up);
      sKeys.put("layout/activity_splash_screen_0", com.beltevik.R.layout.activity_splash_screen);
      sKeys.put("layout/activity_star_and_hidden_0", com.beltevik.R.layout.activity_star_and_hidden);
      sKeys.put("layout/activity_vote_0", com.beltevik.R.layout.activity_vote);
      sKeys.put("layout/fragment_chat_0", com.beltevik.R.layout.fragment_chat);
      sKeys.put("layout/fragment_favourite_0", com.beltevik.R.layout.fragment_favourite);
      sKeys.put("layout/fragment_local_talk_stations_0", com.beltevik.R.layout.fragment_local_talk_stations);
      sKeys.put("layout/fragment_point_0", com.beltevik.R.layout.fragment_point);
      sKeys.put("layout/fragment_poll_0", com.beltevik.R.layout.fragment_poll);
      sKeys.put("layout/fragment_show_0", com.beltevik.R.layout.fragment_show);
      sKeys.put("layout/fragment_syndicated_0", com.beltevik.R.layout.fragment_syndicated);
      sKeys.put("layout/item_chat_0", com.beltevik.R.layout.item_chat);
      sKeys.put("layout/item_chat_options_0", com.beltevik.R.layout.item_chat_options);
      sKeys.put("layout/item_emoji_bar_restriction_0", com.beltevik.R.layout.item_emoji_bar_restriction);
      sKeys.put("layout/item_emoji_vote_0", com.beltevik.R.layout.item_emoji_vote);
      sKeys.put("layout/item_national_show_poll_0", com.beltevik.R.layout.item_national_show_poll);
      sKeys.put("layout/item_poll_question_options_0", com.beltevik.R.layout.item_poll_question_options);
      sKeys.put("layout/item_show_blast_child_0", com.beltevik.R.layout.item_show_blast_child);
      sKeys.put("layout/item_show_blast_detail_child_0", com.beltevik.R.layout.item_show_blast_detail_child);
      sKeys.put("layout/item_show_blast_detail_parent_0", com.beltevik.R.layout.item_show_blast_detail_parent);
      sKeys.put("layout/item_show_blast_parent_0", com.beltevik.R.layout.item_show_blast_parent);
      sKeys.put("layout/item_star_hidden_0", com.beltevik.R.layout.item_star_hidden);
      sKeys.put("layout/layout_action_bar_view_0", com.beltevik.R.layout.layout_action_bar_view);
      sKeys.put("layout/layout_chat_option_0", com.beltevik.R.layout.layout_chat_option);
      sKeys.put("layout/layout_dialog_screen_name_0", com.beltevik.R.layout.layout_dialog_screen_name);
      sKeys.put("layout/layout_empty_list_message_0", com.beltevik.R.layout.layout_empty_list_message);
      sKeys.put("layout/layout_header_text_view_0", com.beltevik.R.layout.layout_header_text_view);
      sKeys.put("layout/layout_load_more_progress_bar_0", com.beltevik.R.layout.layout_load_more_progress_bar);
      sKeys.put("layout/layout_normal_text_view_0", com.beltevik.R.layout.layout_normal_text_view);
      sKeys.put("layout/layout_poll_host_guest_0", com.beltevik.R.layout.layout_poll_host_guest);
      sKeys.put("layout/layout_pop_up_window_0", com.beltevik.R.layout.layout_pop_up_window);
      sKeys.put("layout/layout_progress_bar_0", com.beltevik.R.layout.layout_progress_bar);
      sKeys.put("layout/layout_progress_bar_new_0", com.beltevik.R.layout.layout_progress_bar_new);
      sKeys.put("layout/layout_show_discussion_0", com.beltevik.R.layout.layout_show_discussion);
      sKeys.put("layout/layout_view_option_dialog_0", com.beltevik.R.layout.layout_view_option_dialog);
      sKeys.put("layout/link_chat_0", com.beltevik.R.layout.link_chat);
      sKeys.put("layout/show_row_item_0", com.beltevik.R.layout.show_row_item);
      // This final key covers the one layout dispatched through internalGetViewDataBinding1, local
      // id 51.
      sKeys.put("layout/view_activity_main_search_dilog_0", com.beltevik.R.layout.view_activity_main_search_dilog);
    }
  }
}
