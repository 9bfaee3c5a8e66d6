// Stand-in for Firebase Storage: upload and download tasks, completed by StorageReference once the
// copy is done. They take listeners like any Task; the copy is done in one step, so the one
// progress report is the finished one.
package com.google.firebase.storage

import android.app.Activity
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Executor

abstract class StorageTask<T> internal constructor() : Task<T>() {
    private val cancellation = CancellationTokenSource()
    private val source = TaskCompletionSource<T>(cancellation.token)
    private val task get() = source.task

    internal fun finish(snapshot: T) = source.trySetResult(snapshot)

    internal fun fail(e: Exception) = source.trySetException(e)

    /**
     * Tasks come back from StorageReference already complete, so this returns false for them,
     * whereas Firebase stops a running transfer.
     */
    fun cancel(): Boolean {
        if (task.isComplete) return false
        cancellation.cancel()
        return true
    }

    /**
     * This reports once, on success, and never on failure, while Firebase reports progress as the
     * transfer goes on.
     */
    fun addOnProgressListener(listener: OnProgressListener<in T>) = also { task.addOnSuccessListener { listener.onProgress(it) } }

    override fun addOnSuccessListener(listener: OnSuccessListener<in T>) = also { task.addOnSuccessListener(listener) }
    override fun addOnSuccessListener(activity: Activity, listener: OnSuccessListener<in T>) = also { task.addOnSuccessListener(activity, listener) }
    override fun addOnSuccessListener(executor: Executor, listener: OnSuccessListener<in T>) = also { task.addOnSuccessListener(executor, listener) }
    override fun addOnFailureListener(listener: OnFailureListener) = also { task.addOnFailureListener(listener) }
    override fun addOnFailureListener(activity: Activity, listener: OnFailureListener) = also { task.addOnFailureListener(activity, listener) }
    override fun addOnFailureListener(executor: Executor, listener: OnFailureListener) = also { task.addOnFailureListener(executor, listener) }
    override fun addOnCompleteListener(listener: OnCompleteListener<T>) = also { task.addOnCompleteListener(listener) }
    override fun getException(): Exception? = task.exception
    override fun getResult(): T = task.result
    override fun <X : Throwable?> getResult(exceptionType: Class<X>): T = task.getResult(exceptionType)
    override fun isCanceled() = task.isCanceled
    override fun isComplete() = task.isComplete
    override fun isSuccessful() = task.isSuccessful
}

fun interface OnProgressListener<T> {
    fun onProgress(snapshot: T)
}

class FileDownloadTask internal constructor() : StorageTask<FileDownloadTask.TaskSnapshot>() {
    class TaskSnapshot internal constructor(val totalByteCount: Long)
}

class UploadTask internal constructor() : StorageTask<UploadTask.TaskSnapshot>() {
    class TaskSnapshot internal constructor(val metadata: StorageMetadata?)
}
