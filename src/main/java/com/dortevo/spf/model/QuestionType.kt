/*
 * Question kinds; the names are case-sensitive, so valueOf needs exactly these spellings,
 * including VAS.
 */
package com.dortevo.spf.model

enum class QuestionType {
    radio,
    customText,
    checkbox,
    VAS,
    noAnswer
}
