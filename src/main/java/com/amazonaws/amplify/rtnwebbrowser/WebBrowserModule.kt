/*
 * Exposes a React Native method that opens a URL in a Custom Tab, using the session from a service
 * connection made with the module; invalidate releases that connection.
 */
package com.amazonaws.amplify.rtnwebbrowser

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.browser.customtabs.CustomTabsIntent
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

private val TAG = WebBrowserModule::class.java.simpleName

class WebBrowserModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    private val connection = WebBrowserServiceConnection(reactContext)

    @ReactMethod
    fun openUrl(url: String) {
        val customTabsIntent = CustomTabsIntent.Builder(connection.session).build()
        // Launching from the application context instead of an activity, as the next call does,
        // needs the new-task flag.
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            customTabsIntent.launchUrl(reactApplicationContext.applicationContext, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            Log.w(TAG, "No app can open $url", e)
        }
    }

    override fun invalidate() = connection.destroy()
}
