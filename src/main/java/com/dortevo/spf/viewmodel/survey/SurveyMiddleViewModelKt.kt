/*
 * Declares four top-level integer constants whose names match answer-hint messages.
 */
package com.dortevo.spf.viewmodel.survey

const val you_can_write_your_answers = 2131887235
const val please_move_the_slider = 2131887069
const val you_can_select_multiple_answers = 2131887322
const val you_can_select_only_one_answers = 2131887323
