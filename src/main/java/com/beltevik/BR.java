/*
 * Maps each name below to a small int key, with no state or behaviour beyond these compile-time
 * constants. The 80 values are all distinct and together fill 0 through 79 without a gap, so each
 * key picks out exactly one name and could index a table of 80 slots. Because the fields are
 * static final ints with constant initialisers, any code reading them gets the number inlined
 * where it compiles, so renumbering one entry means recompiling every reader.
 */
package com.beltevik;

/**
 * Holds only static constants, so no instance is ever needed, and no field depends on another, so
 * entries can be read in any order.
 */
public class BR {
	/**
	 * _all takes 0, the lowest key; every other entry here lies between 1 and 79, so a check for 0
	 * singles it out from all the named entries.
	 */
	public static final int _all = 0;
	public static final int activity = 41;
	public static final int bgColorWithCorner = 44;
	public static final int bgColorWithCornerOnEditText = 19;
	public static final int chatFragmentViewModel = 69;
	public static final int chatOption = 60;
	public static final int chatOptionPopUpViewModel = 76;
	public static final int chatOptionViewModel = 64;
	public static final int childPosition = 22;
	public static final int clickHandler = 39;
	public static final int dbChatMessage = 45;
	public static final int dbLinkContent = 63;
	public static final int discussionActivity = 9;
	public static final int discussionViewModel = 11;
	public static final int emojiRestriction = 26;
	public static final int emojiVote = 50;
	public static final int emptyListMessage = 27;
	public static final int favoriteMenuFragmentViewModel = 13;
	public static final int favoriteShowBlastObj = 40;
	public static final int favoriteShowDetail = 35;
	public static final int flashbackActivityViewModel = 1;
	public static final int forgotViewModel = 18;
	public static final int groupPosition = 16;
	public static final int handler = 2;
	public static final int headerNormalName = 6;
	public static final int isChatLinkVisible = 59;
	public static final int isLastLine = 37;
	public static final int isMainListVisible = 48;
	public static final int isVisible = 20;
	public static final int itemAnswerOption = 36;
	public static final int linkActivityViewModel = 8;
	public static final int loginViewModel = 79;
	public static final int mainViewModel = 70;
	public static final int messagesResponse = 65;
	public static final int moreOptionAdapter = 4;
	public static final int nationPollShowViewModel = 49;
	public static final int nationalPollResponse = 33;
	public static final int onBackButtonTouchListener = 73;
	public static final int onClickChatUserName = 23;
	public static final int onLinkRating = 54;
	public static final int onShowListEvent = 71;
	public static final int onSwipeListener = 66;
	public static final int pointRankModel = 56;
	public static final int pointViewModel = 17;
	public static final int pollQuestionResponse = 68;
	public static final int pollQuestionViewModel = 78;
	public static final int pollViewModel = 3;
	public static final int position = 32;
	public static final int progressBarColor = 67;
	public static final int reminderActivity = 52;
	public static final int reminderViewModel = 51;
	public static final int screenNameActivity = 74;
	/**
	 * screenViewMode (53) and screenViewModel (42, next line) are separate keys with different
	 * numbers, so a lookup using one never matches the other.
	 */
	public static final int screenViewMode = 53;
	public static final int screenViewModel = 42;
	public static final int searchViewModel = 72;
	public static final int sendEmailViewModel = 29;
	public static final int settingViewModel = 43;
	public static final int showBlastCategoriesItem = 24;
	public static final int showBlastCategoryDeletePosition = 77;
	public static final int showBlastDeletePosition = 15;
	public static final int showBlastDetail = 12;
	public static final int showBlastDetailViewModel = 7;
	public static final int showBlastSubscribeViewModel = 38;
	public static final int showBlastViewModel = 5;
	public static final int showCode = 46;
	public static final int showDiscussionValue = 47;
	public static final int showNameValue = 58;
	public static final int showResponseInfo = 61;
	public static final int showsFragmentViewModel = 14;
	public static final int signUpViewModel = 75;
	public static final int splashViewModel = 21;
	public static final int starHiddenResponse = 31;
	/**
	 * starHiddenVieModel (57) and starHiddenViewModel (62) are likewise two distinct keys, not
	 * aliases of one value.
	 */
	public static final int starHiddenVieModel = 57;
	public static final int starHiddenViewModel = 62;
	public static final int stationsMenuFragmentViewModel = 34;
	public static final int stickyHeader = 55;
	public static final int syndicatedShowViewModel = 10;
	public static final int toolbarTitle = 25;
	/**
	 * viewModel, at 30, is a key of its own and shares no number with any of the more specific
	 * names ending in ViewModel.
	 */
	public static final int viewModel = 30;
	public static final int viewOptionViewModel = 28;
}
