// Stand-in for Firebase Remote Config: the server's parameters live in the process (none at the
// start; a test puts one there with putOnServer). fetch brings the server's values, answered on
// the main looper as the server answers later; activate makes the fetched ones current;
// getBoolean answers the current value, or false for a key the server doesn't hold.
package com.google.firebase.remoteconfig

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    private val server = HashMap<String, Boolean>()
    private var fetched: Map<String, Boolean>? = null
    private var current: Map<String, Boolean> = emptyMap()
    private val main by lazy { Handler(Looper.getMainLooper()) }

    fun fetch(): Task<Void> {
        val answer = TaskCompletionSource<Void>()
        main.post {
            synchronized(this) { fetched = HashMap(server) }
            answer.setResult(null)
        }
        return answer.task
    }

    /** True when fetched values not yet current became current. */
    fun activate(): Task<Boolean> = synchronized(this) {
        val values = fetched ?: return Tasks.forResult(false)
        current = values
        fetched = null
        Tasks.forResult(true)
    }

    fun fetchAndActivate(): Task<Boolean> = fetch().onSuccessTask { activate() }

    fun getBoolean(key: String): Boolean = synchronized(this) { current[key] ?: false }

    /** Sets a parameter on the server; the app sees it after its next fetch and activate. */
    fun putOnServer(key: String, value: Boolean) {
        synchronized(this) { server[key] = value }
    }

    companion object {
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance() = shared
    }
}
