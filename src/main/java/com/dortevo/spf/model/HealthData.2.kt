package com.dortevo.spf.model

/**
 * Durations in seconds; 1209600 is 14 * 86400.
 */
const val date_few_weeks = 1209600 //14 days

const val date_two_months = 5259486 //2 months

const val date_three_months = 7889229 //3 months

const val date_a_month = 2629743

const val date_half_year = 15778458

const val date_year = 31556926

const val date_two_year = 63113852

const val date_three_year = 94670778

/**
 * Five years in seconds is 157784630, which stays within Int range.
 */
const val date_five_more_year = 31556926 * 5
