/*
 * A serializable answer record whose fields are all nullable.
 */
package com.dortevo.spf.model

import java.io.Serializable

data class Answer(
    var answerId: Int?,
    var answer: String?,//答案
    var type: QuestionType?,
    var nextStep: Int?
) : Serializable {
    /**
     * The leading newline prints each answer of a list on its own line.
     */
    override fun toString(): String {
        return "\nAnswer(answerId=$answerId,answer=$answer,type=$type,nextStep=$nextStep)"
    }
}
