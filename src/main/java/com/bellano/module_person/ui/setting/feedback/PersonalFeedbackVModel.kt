/*
 * Holds the title and content of a feedback form, checks both on the submit click and posts them
 * with the user's token. Views read and write the two strings through the getters and setters. A
 * click with id 1 runs the check, and only a response with code 0 shows a success toast and sets
 * the UI event to 2.
 */
package com.bellano.module_person.ui.setting.feedback

import android.text.TextUtils
import app.foreground.ToastUtils
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel

class PersonalFeedbackVModel : PersonalBaseViewModel() {

    private var title: String = ""
    private var content: String = ""

    fun getContent(): String {
        return content
    }

    fun getTitle(): String {
        return title
    }

    fun setTitle(title: String) {
        this.title = title
    }

    /**
     * Returns false without acting when the base class rejects the click; any other id falls
     * through to the base result.
     */
    override fun onViewClick(id: Int): Boolean {
        if (!super.onViewClick(id)) {
            return false
        }
        when (id) {
            1 -> submit()
            else -> {

            }
        }
        return super.onViewClick(id)
    }

    fun setContent(content: String) {
        this.content = content
    }


    /**
     * The title is checked before the content, so with both empty only the title prompt is shown
     * and nothing is sent.
     */
    private fun submit() {
        when {
            TextUtils.isEmpty(title) -> ToastUtils.show(
                getApplication(),
                getResString(R.string.personal_input_title)
            )
            TextUtils.isEmpty(content) -> ToastUtils.show(
                getApplication(),
                getResString(R.string.personal_input_content)
            )
            else -> httpFeedback(title, content)
        }
    }

    private fun httpFeedback(title: String, content: String) {
        withToken { _, token ->
            getApi()
                .feedback(title, content, token)
                .subscribe(object : BaseObserver<Results<Any>>(getUiEvent()) {
                    override fun onSuccess(t: Results<Any>) {
                        if (t.code == 0) {
                            ToastUtils.show(
                                getApplication(),
                                getResString(R.string.personal_feedback_success)
                            )
                            getUiEvent().value = 2
                        }
                    }
                })
        }
    }

}
