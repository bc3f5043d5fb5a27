/*
 * Bundles national poll entries and per-show poll entries into one response.
 */
package com.beltevik.model

data class NationShowPollResponseInfo(val nationalPoll: List<NationalPollResponseItem>,
                                      val showPoll: List<NationShowPollResponseItem>)
