/*
 * Serializable, mutable question holding an id, its text, a QuestionType and an answer list that
 * may be null.
 */
package com.dortevo.spf.model

import java.io.Serializable
import java.util.ArrayList

data class Question(var questionId: Int, var question: String, var type: QuestionType, var answerList: ArrayList<Answer>?): Serializable {

    /**
     * Replaces the generated toString; the two leading newlines put a blank line between entries
     * when a list of questions is printed.
     */
    override fun toString(): String {
        return "\n\nQuestion(" +
                "questionId=$questionId, " +
                "question='$question'," +
                "type=$type," +
                "answerList=$answerList)"
    }

}
