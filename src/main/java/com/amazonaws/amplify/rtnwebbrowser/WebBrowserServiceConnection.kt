/*
 * Binds to a Custom Tabs service on construction and keeps the client and session it delivers, so
 * the session can be read and shared by callers. Callbacks act only for the package chosen at
 * construction, and destroy unbinds and clears all state.
 */
package com.amazonaws.amplify.rtnwebbrowser

import android.content.ComponentName
import android.content.Context
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession

class WebBrowserServiceConnection(private val context: Context) : CustomTabsServiceConnection() {

    private var customTabsPackage: String?
    private var client: CustomTabsClient? = null

    /**
     * Null until the service connects and after destroy; a Custom Tabs builder given null builds
     * an intent with no session.
     */
    var session: CustomTabsSession? = null
        private set

    init {
        customTabsPackage = CustomTabsHelper.getCustomTabsPackageName(context)
        customTabsPackage?.let { CustomTabsClient.bindCustomTabsService(context, it, this) }
        client?.let { session = it.newSession(null) }
    }

    fun destroy() {
        customTabsPackage?.run { context.unbindService(this@WebBrowserServiceConnection) }
        // With the package cleared, a second destroy skips unbinding, and later callbacks match no
        // package name.
        this.customTabsPackage = null
        this.client = null
        this.session = null
    }

    override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
        if (name.packageName == customTabsPackage) {
            client.warmup(0)
            this.session = client.newSession(null)
            this.client = client
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
        if (name.packageName == customTabsPackage) {
            destroy()
        }
    }
}
