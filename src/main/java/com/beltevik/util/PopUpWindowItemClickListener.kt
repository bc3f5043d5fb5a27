/*
 * Handles taps in a show's popup menu. The tapped position is mapped to a key of the ordered map,
 * and that key's label picks an action: email, a browser link, a phone call, a discussion sheet, a
 * reminder screen or the vote screen. Map values hold the links or contact numbers those actions
 * use. After any tap, whether or not it matched a label, the global popup is dismissed.
 */
package com.beltevik.util

import android.content.Intent
import android.view.View
import android.widget.AdapterView

import com.beltevik.R
import com.beltevik.model.ShowResponseInfoParcelable
import com.beltevik.view.ReminderActivity
import com.beltevik.view.VoteActivity

class PopUpWindowItemClickListener(private val showKeyValueMap: LinkedHashMap<String, String>,
                                   private val showResponseInfo: ShowResponseInfoParcelable) : AdapterView.OnItemClickListener{
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Relies on the LinkedHashMap's insertion order matching the list's row order, so that the
        // position indexes the key that row shows.
        val  popupWindowKeys: Array<String> = showKeyValueMap.keys.toTypedArray()

        if (popupWindowKeys[position]=="Email the show"){

            CommonUtil.sendUserToSendEmailActivity(parent.context, showResponseInfo.showTitle,
                    showResponseInfo.email,showResponseInfo.station,
                    showResponseInfo.latitude!!,showResponseInfo.longitude!!,
                    showResponseInfo.whereIsShowViewModel, showResponseInfo.showCode.toString())

        }else if (popupWindowKeys[position]=="Listen Live Link"){
            val showLiveLink = showKeyValueMap["Listen Live Link"]!!
            CommonUtil.openShowLinkInBrowser(showLiveLink)

        }else if (popupWindowKeys[position]=="showContactKey"){

            val showContactInfo= showKeyValueMap["showContactKey"]
            when {
                // A contact equal to the not-available string, or an empty one, only shows a toast
                // instead of dialing.
                showContactInfo == CommonUtil.getApplicationContext().getString(R.string.not_available) ||
                        showContactInfo=="" -> {
                    val message = CommonUtil.getApplicationContext().getString(R.string.toast_show_contact_not_valid)
                    CommonUtil.showToastMessage(CommonUtil.getApplicationContext(), message)
                }
                else -> {
                    val showContactKey = showKeyValueMap["showContactKey"]!!
                    CommonUtil.phoneCallToShowContact(parent.context, showContactKey)
                }
            }

        }else if (popupWindowKeys[position]=="Discussions"){

            CommonUtil.createBottomSheetDialog(parent.context,
                    showResponseInfo.showTitle!!,
                    showResponseInfo.currentDiscussions ?: "")

        }else if (popupWindowKeys[position]=="Set Reminder"){

            // Only the favorite show id and the show title are passed to the reminder screen.
            val intent = Intent(parent.context,ReminderActivity::class.java)
            intent.putExtra("favoriteShowId", showResponseInfo.favoriteShowId)
            intent.putExtra("showName", showResponseInfo.showTitle)
            parent.context.startActivity(intent)

        }else if (popupWindowKeys[position]=="Show Podcast"){
            val podcastLink = showKeyValueMap["Show Podcast"]!!
            CommonUtil.openShowLinkInBrowser(podcastLink)
        }else if (popupWindowKeys[position]=="Chat") {
            // Sets the view tag before the object is parceled, so VoteActivity receives it in the
            // extra. This also changes the shared object held by this listener.
            showResponseInfo.whereIsShowViewModel= "voteActivity"
            val intent= Intent(parent.context, VoteActivity::class.java)
            intent.putExtra("SHOW_RESPONSE_PARCELABLE", showResponseInfo)
            parent.context.startActivity(intent)
        }
        CommonUtil.setGlobalPopUpWindowAndDismiss()
    }
}
