// Stand-in for Play Core's Task: the answer to a call of the Play Core stand-ins, which complete it
// on the main thread; its listeners run there too, as Play runs them. No call of the stand-ins
// fails, so a task has no exception and its failure listeners never run.
package com.google.android.play.core.tasks

import android.os.Handler
import android.os.Looper

class Task<ResultT> internal constructor() {
    private val main = Handler(Looper.getMainLooper())
    private val waiting = mutableListOf<(Task<ResultT>) -> Unit>()
    private var value: ResultT? = null

    val exception: Exception? = null

    var isSuccessful = false
        private set

    @Suppress("UNCHECKED_CAST")
    val result: ResultT
        get() {
            check(isSuccessful) { "The task has no result yet" }
            return value as ResultT
        }

    fun addOnSuccessListener(listener: OnSuccessListener<ResultT>) = whenComplete { listener.onSuccess(it.result) }

    fun addOnFailureListener(listener: OnFailureListener) = this

    fun addOnCompleteListener(listener: OnCompleteListener<ResultT>) = whenComplete { listener.onComplete(it) }

    private fun whenComplete(action: (Task<ResultT>) -> Unit): Task<ResultT> {
        if (isSuccessful) main.post { action(this) } else waiting.add(action)
        return this
    }

    internal fun setResult(result: ResultT) {
        value = result
        isSuccessful = true
        waiting.forEach { it(this) }
        waiting.clear()
    }
}

/** A task that the main thread completes with [value] later, as Play answers. */
internal fun <T> answer(value: T): Task<T> {
    val task = Task<T>()
    Handler(Looper.getMainLooper()).post { task.setResult(value) }
    return task
}

fun interface OnSuccessListener<ResultT> {
    fun onSuccess(result: ResultT)
}

fun interface OnFailureListener {
    fun onFailure(e: Exception)
}

fun interface OnCompleteListener<ResultT> {
    fun onComplete(task: Task<ResultT>)
}
