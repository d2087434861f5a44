// Stand-ins for React Native's host and entry points.
package com.facebook.react

import android.app.Activity
import android.content.Context
import android.widget.TextView
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.common.ReleaseLevel
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint

interface ReactApplication {
    val reactHost: ReactHost
}

interface ReactPackage {
    fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule>
}

class ReactHost(context: Context, packages: List<ReactPackage>) {
    val nativeModules by lazy { ReactApplicationContext(context).let { rc -> packages.flatMap { it.createNativeModules(rc) } } }

    fun start() {
        // Only builds modules, whereas React Native's host also runs the JavaScript bundle.
        nativeModules
    }
}

open class ReactActivityDelegate(private val activity: Activity, private val mainComponentName: String?) {
    open fun loadApp() {
        (activity.application as ReactApplication).reactHost.start()
        // Shows the name as text, not the rendered component.
        activity.setContentView(TextView(activity).apply { text = mainComponentName })
    }
}

object ReactNativeApplicationEntryPoint {
    var loadedReleaseLevel: ReleaseLevel? = null

    fun loadReactNative(context: Context) {
        loadedReleaseLevel = DefaultNewArchitectureEntryPoint.releaseLevel
    }
}
