package com.dortevo.spf.viewmodel.tripleblow

/**
 * Upper limit for the pipe usage count, fixed at 99.
 */
const val MAX_PIPE_USAGE_COUNT = 99
