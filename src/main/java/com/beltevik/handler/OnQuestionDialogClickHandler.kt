package com.beltevik.handler

import android.view.View

// Interface for handle question and answer
interface OnQuestionDialogClickHandler {
    /**
     * The confirmed answer is given only by its position, not by value.
     */
    fun onPollAnswerConfirmed(view: View, position: Int)
}
