package com.beltevik.util

import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.StrikethroughSpan
import org.xml.sax.XMLReader
import java.util.ArrayDeque

/**
 * Handles the blast HTML tags Html.fromHtml leaves to a TagHandler: lists (ul, ol, li) become
 * indented lines with a bullet or a number, and strike, s and del get a strike-through.
 */
class HtmlTagHandler : Html.TagHandler {
    /**
     * One entry per open list: the next item number of an ol, or 0 for a ul.
     */
    private val lists = ArrayDeque<Int>()

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        when (tag.toLowerCase()) {
            "ul" -> if (opening) lists.push(0) else lists.poll()
            "ol" -> if (opening) lists.push(1) else lists.poll()
            "li" -> if (opening) startListItem(output)
            "strike", "s", "del" -> if (opening) {
                output.setSpan(StrikethroughSpan(), output.length, output.length, Spanned.SPAN_MARK_MARK)
            } else {
                endStrike(output)
            }
        }
    }

    /**
     * Starts a list item on a new line, indented by the list depth, with its bullet or number.
     */
    private fun startListItem(output: Editable) {
        if (output.isNotEmpty() && output[output.length - 1] != '\n') {
            output.append('\n')
        }
        // An li outside any list gets a bullet and changes no list.
        val number = lists.poll()
        output.append("    ".repeat(lists.size + 1))
        output.append(if (number == null || number == 0) "\u2022 " else "$number. ")
        if (number != null) {
            lists.push(if (number == 0) 0 else number + 1)
        }
    }

    /**
     * Turns the mark set at the opening tag into a strike-through over the enclosed text.
     */
    private fun endStrike(output: Editable) {
        val marks = output.getSpans(0, output.length, StrikethroughSpan::class.java)
        val mark = marks.lastOrNull { output.getSpanFlags(it) == Spanned.SPAN_MARK_MARK } ?: return
        val start = output.getSpanStart(mark)
        output.removeSpan(mark)
        if (start < output.length) {
            output.setSpan(StrikethroughSpan(), start, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
