// Stand-in for Firebase ML Model Downloader: there is no model service here and no model has ever
// been downloaded, so every request fails and the caller falls back to its bundled model.
package com.google.firebase.ml.modeldownloader

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import java.io.File

class FirebaseModelDownloader private constructor() {
    fun getModel(modelName: String, downloadType: DownloadType, conditions: CustomModelDownloadConditions): Task<CustomModel> =
        Tasks.forException(FirebaseException("Model $modelName is not on this device and cannot be downloaded."))

    companion object {
        private val shared = FirebaseModelDownloader()

        @JvmStatic
        fun getInstance() = shared
    }
}

class CustomModel private constructor(val file: File?)

enum class DownloadType { LOCAL_MODEL }

class CustomModelDownloadConditions private constructor() {
    class Builder {
        /** Nothing is downloaded, so no condition changes anything. */
        fun requireWifi() = this

        fun build() = CustomModelDownloadConditions()
    }
}
