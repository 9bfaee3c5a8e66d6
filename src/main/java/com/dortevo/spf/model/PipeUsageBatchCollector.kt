/*
 * Gathers batches of SrPipeUsage into a shared list and counts the calls. The callback fires once
 * the count reaches the number of valid tag documents; with none, the first call fires it.
 */
package com.dortevo.spf.model

import com.google.firebase.firestore.DocumentSnapshot
import kotlin.jvm.internal.Ref

private class PipeUsageBatchCollector(
    private val srPipeUsages: MutableList<SrPipeUsage>,
    private val counter: Ref.IntRef,
    private val validTagDocuments: List<DocumentSnapshot>,
    private val callback: (List<SrPipeUsage>) -> Unit
) : (List<SrPipeUsage>) -> Unit {
    override fun invoke(list: List<SrPipeUsage>) {
        srPipeUsages.addAll(list)
        counter.element++
        if (counter.element >= validTagDocuments.size) {
            callback(srPipeUsages)
        }
    }
}
