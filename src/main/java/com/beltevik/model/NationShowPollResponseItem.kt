/*
 * Describes one show's poll; only showTitle is required, and every other field defaults to false,
 * empty or zero when absent.
 */
package com.beltevik.model

data class NationShowPollResponseItem(val showTitle: String,
                                      val isNationPoll: Boolean=false,
                                      val showType: String="",
                                      val showId: Int=0,
                                      val stationId: Int=0,
                                      val showCode: Long=0L,
                                      val isShowPollOpen: Boolean=false
)
