/*
 * Names the two kinds a survey can be.
 */
package com.dortevo.spf.model

enum class SurveyType{
    basic,
    marketing
}
