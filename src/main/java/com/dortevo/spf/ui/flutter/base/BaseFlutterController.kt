/*
 * Base for Conductor controllers that show a Flutter page in a FlutterFragment backed by one
 * engine per engine type. The engine is created, given its initial route and started when the
 * controller is constructed, then kept in FlutterEngineCache so later controllers of the same type
 * reuse it. Each attach wires a MethodChannel to the cached engine, sends calls to shared base
 * methods or to the subclass, and adds the fragment. Each detach tells Dart the page closed, drops
 * the handler and removes the fragment.
 */
package com.dortevo.spf.ui.flutter.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.spf.R
import com.dortevo.spf.SpfApp
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerBaseFlutterBinding
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.util.flutter.BaseMethod
import com.dortevo.spf.util.flutter.FlutterEngineType

import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

abstract class BaseFlutterController(val context: Context, val tinyDB: TinyDB) :
    BaseController<ControllerBaseFlutterBinding>() {

    private val engineId get() = flutterEngineType.engineId
    /**
     * When the engine type has no channel of its own, this shared default name is used.
     */
    private val channel get() = flutterEngineType.channel ?: "com.srpf.spf.flutter_modularization/channel"
    private val flutterFragmentTag = "flutter_fragment_tag"
    private val flutterEngineCache = FlutterEngineCache.getInstance()
    /**
     * This cast needs the controller to be attached to an AppCompatActivity; if it is not, the
     * cast throws.
     */
    private val fragmentManager get() = (activity as AppCompatActivity).supportFragmentManager
    /**
     * This is set only in onAttach when the engine is cached, and until then invokeMethod does
     * nothing.
     */
    private var methodChannel: MethodChannel? = null
    /**
     * This is true only for the instance that created and cached the engine; that instance never
     * asks Dart to reload.
     */
    private var isFirstRun = true
    abstract val flutterEngineType: FlutterEngineType
    abstract val initialRouteArgs: Map<String, Any>

    constructor() : this(SpfApp.instance, TinyDB(SpfApp.instance))

    /**
     * This runs inside the base constructor, so the subclass overrides of flutterEngineType and
     * initialRouteArgs are called before the subclass fields exist.
     */
    init {
        preWarmEngine()
    }

    private fun initialRoute(map: Map<String, Any>? = null): String =
        flutterEngineType.getInitialRoute(map)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        component.inject(this)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.controller_base_flutter,
            container, false
        )

        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        flutterEngineCache[engineId]?.let { flutterEngine ->
            methodChannel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, channel)
            // A base method matching the call name is handled here, and any other name falls
            // through to the subclass handler.
            methodChannel?.setMethodCallHandler { call, result ->
                BaseMethod.getBaseMethod(call.method)?.callFunction(this, call, result)
                    ?: onMethodCallHandler(call, result)
            }
        }
        // A cached engine keeps its Dart state and route. Only when no engine is cached does the
        // fragment start a new one, on the route built without arguments.
        fragmentManager
            .beginTransaction()
            .add(
                R.id.flutterFragmentContainerView,
                if (flutterEngineCache.contains(engineId))
                    FlutterFragment.withCachedEngine(engineId).build()
                else
                    FlutterFragment.withNewEngine().initialRoute(initialRoute()).build(),
                flutterFragmentTag
            )
            .commit()
        // A reused engine still shows whatever page it had before, so Dart is asked to refresh it.
        if (!isFirstRun) invokeMethod("reload_current_page")
    }

    override fun onDetach(view: View) {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // This is sent before the handler is cleared, while the channel is still set up.
        invokeMethod("page_closed")
        methodChannel?.setMethodCallHandler(null)
        val fragment = fragmentManager
            .findFragmentByTag(flutterFragmentTag)
        // The fragment is removed by tag, so the next attach can add a fresh one under the same
        // tag.
        fragment?.run {
            fragmentManager!!.beginTransaction().remove(this).commit()
        }
        super.onDetach(view)
    }

    abstract fun onMethodCallHandler(call: MethodCall, result: MethodChannel.Result)

    private fun preWarmEngine() {
        isFirstRun = !flutterEngineCache.contains(engineId)
        // The route is set before the Dart entrypoint runs, so Dart sees the route carrying
        // initialRouteArgs when it starts.
        if (isFirstRun) {
            FlutterEngine(context).apply {
                /**
                 * If page is opened for the first time set initial route
                 */
                navigationChannel.setInitialRoute(initialRoute(initialRouteArgs))
                dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
                // Caching under engineId makes later instances see isFirstRun false and reuse this
                // engine.
                flutterEngineCache.put(engineId, this)
            }
        }
    }

    fun invokeMethod(method: String, arguments: Any? = null) {
        methodChannel?.invokeMethod(method, arguments)
    }

    fun pushController(
        router: Router,
        pushType: PushType? = PushType.HORIZONTAL,
        tagId: String? = null
    ) {
        // Because pushType is nullable, a null value goes to the else branch and pushes a plain
        // tagged transaction.
        when (pushType) {
            PushType.HORIZONTAL -> router.pushHorizontally(this, true, tagId)
            PushType.VERTICAL -> router.pushVertically(this, tagId)
            else -> {
                router.pushController(
                    RouterTransaction.with(this)
                        .tag(tagId)
                )
            }
        }
    }
}
