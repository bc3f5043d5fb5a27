/*
 * Orders UserRank elements by ascending rank; other element types fail the cast.
 */
package com.beltevik.viewmodel

import com.beltevik.model.UserRank

class RoomUserRankComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues((o1 as UserRank).rank, (o2 as UserRank).rank)

}
