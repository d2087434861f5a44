package com.amazonaws.amplify.rtnwebbrowser

import android.content.Context
import androidx.browser.customtabs.CustomTabsClient

object CustomTabsHelper {
    /** The default browser, if it supports Custom Tabs. */
    fun getCustomTabsPackageName(context: Context): String? = CustomTabsClient.getPackageName(context, null)
}
