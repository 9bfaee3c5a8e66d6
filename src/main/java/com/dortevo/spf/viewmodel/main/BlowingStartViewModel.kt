package com.dortevo.spf.viewmodel.main

/**
 * Kept as a Long so it can be passed where a Long timeout is expected.
 */
private const val CONNECTION_TIMEOUT = 10000L
