/*
 * Gives React Native exactly one native module, a WebBrowserModule built on the application
 * context it is handed.
 */
package com.amazonaws.amplify.rtnwebbrowser

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactApplicationContext

class WebBrowserPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext) = listOf(WebBrowserModule(reactContext))
}
