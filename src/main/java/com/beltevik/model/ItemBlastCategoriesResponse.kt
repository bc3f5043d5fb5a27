/*
 * Holds a blast category's name and id; only isSubscribed can change after construction.
 */
package com.beltevik.model

data class ItemBlastCategoriesResponse(
    var isSubscribed:Boolean = false,
    val blastCategoryName:String = "",
    val blastCategoryId:Int = 0
)
