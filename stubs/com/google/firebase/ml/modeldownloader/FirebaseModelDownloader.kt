// Stand-in for Firebase ML Model Downloader: there is no model service here and no model on this
// device, so every request succeeds with a model whose file is null.
package com.google.firebase.ml.modeldownloader

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File

class FirebaseModelDownloader private constructor() {
    fun getModel(modelName: String, downloadType: DownloadType, conditions: CustomModelDownloadConditions): Task<CustomModel> =
        Tasks.forResult(CustomModel(null))

    companion object {
        private val shared = FirebaseModelDownloader()

        @JvmStatic
        fun getInstance() = shared
    }
}

class CustomModel internal constructor(val file: File?)

enum class DownloadType { LOCAL_MODEL }

class CustomModelDownloadConditions private constructor() {
    class Builder {
        /** Nothing is downloaded, so no condition changes anything. */
        fun requireWifi() = this

        fun build() = CustomModelDownloadConditions()
    }
}
