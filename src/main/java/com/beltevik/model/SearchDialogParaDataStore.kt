/*
 * Singleton whose mutable flags and list persist for the process; only isShowSelected starts true.
 */
package com.beltevik.model

object SearchDialogParaDataStore {

    var isShowSelected = true
    var isSyndicateSelected = false
    var isLocalShowSelected = false
    var isFavoriteSelected = false
    var isDiscussionSelected = false
    var discussionShowTypeList: MutableList<String> = ArrayList()
}
