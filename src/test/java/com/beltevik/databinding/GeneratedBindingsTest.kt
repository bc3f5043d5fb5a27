package com.beltevik.databinding

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.beltevik.DataBinderMapperImpl
import com.beltevik.R
import com.beltevik.model.PollAnswerItem
import com.beltevik.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The hand-written data binding pieces: DataBindingUtil finds the app's mapper, every layout of the mapper
 * inflates to its own binding class, and bound variables reach their views.
 */
@RunWith(AppTestRunner::class)
class GeneratedBindingsTest {

    private val inflater: LayoutInflater
        get() = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    /** Each data binding layout gives `<Name>BindingImpl`, e.g. item_emoji_vote gives ItemEmojiVoteBindingImpl. */
    @Test
    fun everyMappedLayoutInflatesToItsImpl() {
        val mapper = DataBinderMapperImpl()
        val failures = mutableListOf<String>()
        var count = 0
        for (field in R.layout::class.java.fields) {
            val name = field.name
            if (mapper.getLayoutId("layout/${name}_0") == 0) continue
            count++
            val expected = name.split('_').joinToString("") { it.capitalize() } + "BindingImpl"
            try {
                val binding: ViewDataBinding? = DataBindingUtil.inflate(inflater, field.getInt(null), null, false)
                if (binding?.javaClass?.simpleName != expected) failures += "$name: ${binding?.javaClass?.simpleName}"
            } catch (e: Exception) {
                failures += "$name: $e"
            }
        }
        assertEquals(51, count)
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    /** A poll answer row shows its item's answer and percentage. */
    @Test
    fun pollAnswerRowShowsItsItem() {
        val binding: ItemPollQuestionOptionsBinding =
            DataBindingUtil.inflate(inflater, R.layout.item_poll_question_options, null, false)
        binding.itemAnswerOption = PollAnswerItem("Yes", 1, "40%", 10, false)
        binding.executePendingBindings()
        assertEquals("Yes", binding.textPollAnswer.text.toString())
        assertEquals("40%", binding.textPollAnswerPercentage.text.toString())
    }
}
