// Stand-in for Play Core's asset delivery (Play Store lacking here). The packs ship with the app in
// its assets under assetpacks/<pack>; fetch installs a pack by copying it into the app's files
// folder (files/assetpacks/<pack>), reporting DOWNLOADING then COMPLETED to the registered
// listeners on the main thread. A pack not shipped is answered as Play answers a pack it doesn't
// know: a FAILED state with nothing to download.
package com.google.android.play.core.assetpacks

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.play.core.assetpacks.model.AssetPackStatus
import com.google.android.play.core.tasks.Task
import java.io.File

class AssetPackManager internal constructor(context: Context) {
    private val context = context.applicationContext
    private val main = Handler(Looper.getMainLooper())
    private val listeners = mutableListOf<AssetPackStateUpdateListener>()

    fun registerListener(listener: AssetPackStateUpdateListener) {
        listeners.add(listener)
    }

    fun unregisterListener(listener: AssetPackStateUpdateListener) {
        listeners.remove(listener)
    }

    fun getPackLocation(packName: String): AssetPackLocation? =
        installed(packName).takeIf { it.isDirectory }?.let { AssetPackLocation(it.path) }

    fun getPackStates(packNames: List<String>): Task<AssetPackStates> {
        val task = Task<AssetPackStates>()
        main.post { task.setResult(AssetPackStates(packNames.associateWith(::state))) }
        return task
    }

    fun fetch(packNames: List<String>): Task<AssetPackStates> {
        val task = Task<AssetPackStates>()
        for (name in packNames.filter { state(it).status() == AssetPackStatus.NOT_INSTALLED }) {
            main.post { report(AssetPackState(AssetPackStatus.DOWNLOADING, size(shipped(name)))) }
            main.post {
                copy(shipped(name), installed(name))
                report(state(name))
            }
        }
        main.post { task.setResult(AssetPackStates(packNames.associateWith(::state))) }
        return task
    }

    private fun report(state: AssetPackState) = listeners.toList().forEach { it.onStateUpdate(state) }

    private fun state(packName: String): AssetPackState = when {
        entries(shipped(packName)).isEmpty() -> AssetPackState(AssetPackStatus.FAILED, 0)
        getPackLocation(packName) != null -> AssetPackState(AssetPackStatus.COMPLETED, size(shipped(packName)))
        else -> AssetPackState(AssetPackStatus.NOT_INSTALLED, size(shipped(packName)))
    }

    private fun shipped(packName: String) = "assetpacks/$packName"

    private fun installed(packName: String) = File(context.filesDir, "assetpacks/$packName")

    /** The entries under the asset folder [path], as the asset manager names them (a file has none). */
    private fun entries(path: String): List<String> = context.assets.list(path).orEmpty().toList()

    private fun size(path: String): Long = entries(path).let { names ->
        if (names.isEmpty()) context.assets.open(path).use { it.readBytes().size.toLong() } else names.sumOf { size("$path/$it") }
    }

    private fun copy(path: String, to: File) {
        val names = entries(path)
        if (names.isEmpty()) {
            to.parentFile!!.mkdirs()
            context.assets.open(path).use { input -> to.outputStream().use { input.copyTo(it) } }
        } else {
            names.forEach { copy("$path/$it", File(to, it)) }
        }
    }
}

object AssetPackManagerFactory {
    @JvmStatic
    fun getInstance(context: Context) = AssetPackManager(context)
}

class AssetPackLocation internal constructor(private val assetsPath: String) {
    fun assetsPath() = assetsPath
}

class AssetPackState internal constructor(private val status: Int, private val totalBytesToDownload: Long) {
    fun status() = status

    fun totalBytesToDownload() = totalBytesToDownload
}

class AssetPackStates internal constructor(private val packStates: Map<String, AssetPackState>) {
    fun packStates() = packStates
}

fun interface AssetPackStateUpdateListener {
    fun onStateUpdate(state: AssetPackState)
}
