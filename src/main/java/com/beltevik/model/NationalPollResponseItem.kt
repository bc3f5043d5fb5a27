/*
 * Names one national poll by its type and title, both required.
 */
package com.beltevik.model

data class NationalPollResponseItem(val pollType: String,
                                    val pollTitle: String)
