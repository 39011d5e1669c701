/*
 * Wraps a fixed text in a SpannableStringBuilder and puts a colour span and an absolute size span
 * on every match of each highlight. Matches are found with plain indexOf, so they are
 * case-sensitive and must match exactly.
 */
package cn.seldenor.lpublic.util

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import androidx.core.content.ContextCompat

object SpannableUtil {

    /** [text] with every occurrence of each [highlight] in the given colour and text size (sp). */
    @JvmStatic
    fun buildStyledText(context: Context, colorRes: Int, textSizeSp: Int, text: String, vararg highlight: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder(text)
        val color = ContextCompat.getColor(context, colorRes)
        // The size is converted from sp into whole pixels for the current display, so it follows
        // the font-scale setting; for example, 16 sp with a scaled density of 2.0 gives 32 px.
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp.toFloat(), context.resources.displayMetrics).toInt()
        // Empty parts are dropped because indexOf of an empty string matches at the start
        // position, and the loop would never advance.
        for (part in highlight.filter { it.isNotEmpty() }) {
            var start = text.indexOf(part)
            while (start >= 0) {
                builder.setSpan(ForegroundColorSpan(color), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.setSpan(AbsoluteSizeSpan(size), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The search resumes just after the match, so matches never overlap: "aa" in "aaa"
                // is marked once, at 0.
                start = text.indexOf(part, start + part.length)
            }
        }
        return builder
    }
}
