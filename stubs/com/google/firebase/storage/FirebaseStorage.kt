// Stand-in for Firebase Storage: the bucket is a folder of the app (files/firebase-storage);
// uploads copy into it, downloads copy out of it.
package com.google.firebase.storage

import android.content.Context
import android.net.Uri
import com.google.firebase.FirebaseApp
import java.io.File
import java.io.FileNotFoundException

class FirebaseStorage private constructor(internal val context: Context) {
    val reference get() = StorageReference(this, "")

    internal fun fileOf(path: String) = File(context.filesDir, "firebase-storage/$path")

    internal val downloads = mutableMapOf<String, MutableList<FileDownloadTask>>()

    companion object {
        private val shared by lazy { FirebaseStorage(FirebaseApp.getInstance().applicationContext) }

        @JvmStatic
        fun getInstance() = shared
    }
}

class StorageReference internal constructor(private val storage: FirebaseStorage, internal val path: String) {
    val name: String get() = path.substringAfterLast('/')

    val activeDownloadTasks: List<FileDownloadTask>
        get() = synchronized(storage) { storage.downloads[path].orEmpty().toList() }

    fun child(pathString: String) =
        StorageReference(storage, (path.split('/') + pathString.split('/')).filter { it.isNotEmpty() }.joinToString("/"))

    /**
     * The copy runs inside this call, so the task is already complete when returned, and
     * activeDownloadTasks shows it only while the call runs; Firebase Storage downloads in the
     * background.
     */
    fun getFile(destinationFile: File): FileDownloadTask {
        val task = FileDownloadTask()
        synchronized(storage) { storage.downloads.getOrPut(path) { mutableListOf() }.add(task) }
        try {
            val stored = storage.fileOf(path)
            // A missing object fails with FileNotFoundException here, not with Firebase's
            // StorageException.
            if (!stored.isFile) throw FileNotFoundException("Nothing stored at $path")
            stored.copyTo(destinationFile, overwrite = true)
            task.finish(FileDownloadTask.TaskSnapshot(stored.length()))
        } catch (e: Exception) {
            task.fail(e)
        } finally {
            synchronized(storage) { storage.downloads[path]?.remove(task) }
        }
        return task
    }

    fun putFile(uri: Uri): UploadTask {
        val task = UploadTask()
        try {
            val stored = storage.fileOf(path)
            stored.parentFile?.mkdirs()
            val input = storage.context.contentResolver.openInputStream(uri)
                ?: throw FileNotFoundException("Cannot read $uri")
            input.use { source -> stored.outputStream().use { source.copyTo(it) } }
            task.finish(UploadTask.TaskSnapshot(StorageMetadata(path, stored.length())))
        } catch (e: Exception) {
            task.fail(e)
        }
        return task
    }
}

class StorageMetadata internal constructor(val path: String, val sizeBytes: Long)
