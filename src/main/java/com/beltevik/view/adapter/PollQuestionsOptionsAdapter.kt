/*
 * Shows the answer options of one PollQuestionResponse and allows a single vote while the poll is
 * open. Tapping a row first checks the poll's open flag, then whether any option is already
 * answered, and either shows a toast or opens a confirmation dialog. Confirming passes the answer
 * id to the constructor's context, which must implement OnQuestionDialogClickHandler. refreshList
 * swaps in a new response. The voting flag is recomputed on every getItemCount call, and answered
 * options are drawn in gold while the others are white.
 */
package com.beltevik.view.adapter

import android.content.Context
import android.content.DialogInterface
import android.databinding.DataBindingUtil
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.beltevik.R
import com.beltevik.databinding.ItemPollQuestionOptionsBinding
import com.beltevik.handler.OnQuestionDialogClickHandler
import com.beltevik.model.PollAnswerItem
import com.beltevik.model.PollQuestionResponse
import com.beltevik.util.CommonUtil
import com.beltevik.util.OnDialogButtonClick

class PollQuestionsOptionsAdapter(
    private var pollQuestionResponse: PollQuestionResponse, context: Context
) : RecyclerView.Adapter<PollQuestionsOptionsAdapter.CustomViewHolder>() {

    /**
     * Holds the adapter position of the row last confirmed in the dialog; it stays -1 until a vote
     * is confirmed.
     */
    private var rowIndex = -1
    /**
     * True while no option is answered; it is refreshed from getIsPollQuestionAnswered on each
     * getItemCount call.
     */
    private var isPollAnswerClickable = true
    private lateinit var context : Context
    /**
     * Text of the tapped option, passed as the last argument to CommonUtil.createAlertDialog.
     */
    private var selectedOption = ""
    /**
     * The !! throws at construction if the response carries no poll list.
     */
    private var pollAnswersList: List<PollAnswerItem> = pollQuestionResponse.poll!!

    init {
        this.context = context
    }

    override fun getItemCount(): Int {
        // Recomputed here because RecyclerView asks for the count before binding, so click
        // handlers see the answered state of the current list.
        isPollAnswerClickable = getIsPollQuestionAnswered()
        return pollAnswersList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val itemPollQuestionOptionsBinding: ItemPollQuestionOptionsBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_poll_question_options, parent, false)
        return CustomViewHolder(itemPollQuestionOptionsBinding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val pollAnswerItem = pollAnswersList[position]
        holder.bind(pollAnswerItem)
        holder.binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // The closed check runs first, so a closed poll shows only the closed toast, even
                // when the user has already voted.
                if (pollQuestionResponse.isPollOpen) {
                    if (isPollAnswerClickable) {

                        // Stored before the dialog is built, because createConfirmationDialog
                        // passes this field into it.
                        selectedOption = pollAnswerItem.answer
                        createConfirmationDialog(holder, pollAnswerItem.answerId)

                    } else {
                        if (!isPollAnswerClickable) CommonUtil.showToastMessage(
                            context, context.getString(
                                R.string.toast_already_voted
                            )
                        )
                    }
                } else {
                    if (!pollQuestionResponse.isPollOpen) CommonUtil.showToastMessage(
                        context, context.getString(
                            R.string.toast_poll_closed_cant_vote
                        )
                    )
                }
            }

        })
        // Both branches set a colour on every bind, so a recycled row that was gold for an
        // answered option turns white again.
        if ((pollAnswerItem.isAnswered)) {
            val selectedTextColor = ContextCompat.getColor(CommonUtil.applicationContext, R.color.gold
            )
            setSelectedTextColor(
                selectedTextColor,
                holder.binding.textPollAnswer,
                holder.binding.textPollAnswerPercentage
            )
        } else {
            val selectedTextColor = ContextCompat.getColor(CommonUtil.applicationContext, R.color.white
            )
            setSelectedTextColor(
                selectedTextColor,
                holder.binding.textPollAnswer,
                holder.binding.textPollAnswerPercentage
            )
        }

    }

    private fun createConfirmationDialog(holder: CustomViewHolder, answerId: Int) {
        // This cast throws unless the constructor's context implements
        // OnQuestionDialogClickHandler, and it runs before any dialog is created.
        val onQuestionDialogClickHandler = context as OnQuestionDialogClickHandler
        CommonUtil.createAlertDialog(
            context,
            "", false,
            context.getString(R.string.dialog_positive_yes),
            context.getString(R.string.alert_dialog_negative_button_cancel), object : OnDialogButtonClick {

                override fun onPositiveButtonClick(dialog: DialogInterface) {

                    // The rebind only changes colours if isAnswered flags differ; those flags
                    // change only when refreshList is given new data.
                    rowIndex = holder.adapterPosition
                    notifyDataSetChanged()

                    onQuestionDialogClickHandler.onPollAnswerConfirmed(
                        holder.itemView,
                        answerId
                    )
                    dialog.dismiss()
                }

                override fun onNegativeButtonClick(dialog: DialogInterface) {
                    dialog.dismiss()
                }

            }, false, "", true, selectedOption
        )
    }

    private fun setSelectedTextColor(
        textColor: Int,
        pollAnswerTextView: TextView,
        percentageTextView: TextView
    ) {
        pollAnswerTextView.setTextColor(textColor)
        percentageTextView.setTextColor(textColor)
    }

    /**
     * Like the constructor, this throws if poll is null. The full rebind recomputes
     * isPollAnswerClickable through getItemCount.
     */
    fun refreshList(pollQuestionResponse: PollQuestionResponse) {
        this.pollQuestionResponse = pollQuestionResponse
        pollAnswersList = pollQuestionResponse.poll!!
        notifyDataSetChanged()
    }

    class CustomViewHolder(val binding: ItemPollQuestionOptionsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(pollAnswerItem: PollAnswerItem) {
            binding.itemAnswerOption = pollAnswerItem
            binding.executePendingBindings()
        }

    }

    // Returns true while no option has been answered yet, i.e. voting is still allowed.
    private fun getIsPollQuestionAnswered(): Boolean {
        // Example: for options whose isAnswered values are false, true, false, the loop stops at
        // the second and returns false; an empty list returns true.
        var isAnswerSelected = true
        for (pollAnswerItem in pollAnswersList) {
            if (pollAnswerItem.isAnswered) {
                isAnswerSelected = false
                break
            }
        }
        return isAnswerSelected
    }
}
