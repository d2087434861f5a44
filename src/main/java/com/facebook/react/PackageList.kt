/*
 * Its mutable package list starts with one WebBrowserPackage, which supplies the web browser
 * module.
 */
package com.facebook.react

import android.app.Application
import com.amazonaws.amplify.rtnwebbrowser.WebBrowserPackage

/** The app's autolinked packages. */
class PackageList(application: Application) {
    val packages = mutableListOf<ReactPackage>(WebBrowserPackage())
}
