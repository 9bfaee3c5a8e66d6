/*
 * Records the answers and answer ids given for one question.
 */
package com.dortevo.spf.model

import java.io.Serializable

data class FilledAnswer(
        var questionId: String,
        var answers: MutableList<String>,
        var answerIds : MutableList<String>
) : Serializable {
    override fun toString(): String {
        // The leading newline puts each entry on its own line when a list is printed.
        return "\nFilledAnswer(questionId=$questionId,answers=$answers,answerIds=$answerIds)"
    }
}
