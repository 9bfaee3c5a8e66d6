/*
 * Holds one mutable, serializable answer record; its toString starts with a newline, so a printed
 * list shows one answer per line.
 */
package com.dortevo.spf.model

import java.io.Serializable

data class LogSet(var answerId: Int?,var answer: String?,var type: QuestionType?, var nextStep: Int?) : Serializable


{
    override fun toString(): String {
        return "\nAnswer(answerId=${answerId},answer=${answer},type=${type},nextStep=${nextStep})"
    }
}
