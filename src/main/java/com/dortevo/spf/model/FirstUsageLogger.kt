/*
 * Completion handler that logs, at error level under a fixed tag, a first-usage write message.
 */
package com.dortevo.spf.model

import timber.log.Timber

private object FirstUsageLogger : (Void?) -> Unit {
    override fun invoke(result: Void?) {
        Timber.tag("asdf").e("Successful first usage firestore writing...")
    }
}
