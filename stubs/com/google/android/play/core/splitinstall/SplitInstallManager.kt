// Stand-in for Play Core's split install (Play Store lacking here). The app's resources hold every
// language, so a requested language is installed at once: its session reports PENDING, DOWNLOADING
// and INSTALLED to the manager's listeners on the main thread, and the language then counts among
// the installed ones (kept in the app's shared preferences, as installed splits stay on the device).
package com.google.android.play.core.splitinstall

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import com.google.android.play.core.tasks.Task
import com.google.android.play.core.tasks.answer
import java.util.Locale

class SplitInstallManager internal constructor(context: Context) {
    private val preferences = context.getSharedPreferences("play_core_split_install", Context.MODE_PRIVATE)
    private val main = Handler(Looper.getMainLooper())
    private val listeners = mutableListOf<SplitInstallStateUpdatedListener>()

    val installedLanguages: Set<String>
        get() = preferences.getStringSet(LANGUAGES, emptySet())!!.toSet()

    val sessionStates: Task<List<SplitInstallSessionState>>
        get() = answer(sessions.values.toList())

    fun registerListener(listener: SplitInstallStateUpdatedListener) {
        listeners.add(listener)
    }

    fun unregisterListener(listener: SplitInstallStateUpdatedListener) {
        listeners.remove(listener)
    }

    fun startInstall(request: SplitInstallRequest): Task<Int> {
        val sessionId = sessions.size + 1
        sessions[sessionId] = SplitInstallSessionState(sessionId, SplitInstallSessionStatus.PENDING)
        val task = answer(sessionId)
        main.post { if (running(sessionId)) report(sessionId, SplitInstallSessionStatus.PENDING) }
        main.post { if (running(sessionId)) report(sessionId, SplitInstallSessionStatus.DOWNLOADING) }
        main.post {
            if (running(sessionId)) {
                preferences.edit().putStringSet(LANGUAGES, installedLanguages + request.languages.map { it.language }).apply()
                report(sessionId, SplitInstallSessionStatus.INSTALLED)
            }
        }
        return task
    }

    /** A session still pending or downloading is canceled; any other is left as it is. */
    fun cancelInstall(sessionId: Int): Task<Void?> {
        if (running(sessionId)) report(sessionId, SplitInstallSessionStatus.CANCELED)
        return answer(null)
    }

    private fun running(sessionId: Int) =
        sessions[sessionId]?.status() in setOf(SplitInstallSessionStatus.PENDING, SplitInstallSessionStatus.DOWNLOADING)

    private fun report(sessionId: Int, status: Int) {
        val state = SplitInstallSessionState(sessionId, status)
        sessions[sessionId] = state
        listeners.toList().forEach { it.onStateUpdate(state) }
    }

    private companion object {
        const val LANGUAGES = "languages"

        /** The install sessions of this process, by id. */
        val sessions = mutableMapOf<Int, SplitInstallSessionState>()
    }
}

object SplitInstallManagerFactory {
    @JvmStatic
    fun create(context: Context) = SplitInstallManager(context)
}

class SplitInstallRequest private constructor(val languages: List<Locale>) {
    class Builder internal constructor() {
        private val languages = mutableListOf<Locale>()

        fun addLanguage(locale: Locale) = apply { languages.add(locale) }

        fun build() = SplitInstallRequest(languages.toList())
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class SplitInstallSessionState internal constructor(private val sessionId: Int, private val status: Int) {
    fun sessionId() = sessionId

    fun status() = status
}

fun interface SplitInstallStateUpdatedListener {
    fun onStateUpdate(state: SplitInstallSessionState)
}

/** Installed languages are already among the app's resources, so there is no app info to update. */
object SplitInstallHelper {
    @JvmStatic
    fun updateAppInfo(context: Context) {}
}
