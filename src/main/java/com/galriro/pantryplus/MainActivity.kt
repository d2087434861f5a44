/*
 * Hosts the React Native root component "main" through Expo's delegate wrapper, with the
 * new-architecture and Fabric flags taken from build settings, and registers the splash screen.
 */
package com.galriro.pantryplus

import android.os.Build
import android.os.Bundle
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate
import expo.modules.ReactActivityDelegateWrapper
import expo.modules.splashscreen.SplashScreenManager

class MainActivity : ReactActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
    // Registration happens before super.onCreate, so it is in place before the React delegate
    // starts.
    SplashScreenManager.registerOnActivity(this)
    
    // Passing null instead of savedInstanceState means the superclass restores nothing from a
    // previous instance.
    super.onCreate(null)
    }

    override fun getMainComponentName(): String = "main"

    override fun createReactActivityDelegate(): ReactActivityDelegate =
    ReactActivityDelegateWrapper(
        this,
        BuildConfig.IS_NEW_ARCHITECTURE_ENABLED,
        object : DefaultReactActivityDelegate(
            this,
            mainComponentName,
            DefaultNewArchitectureEntryPoint.fabricEnabled
        ) {}
    )

    override fun invokeDefaultOnBackPressed() {
        when {
            // Up to API 30, the activity's task is sent to the background instead of the activity
            // finishing; when it is not the task root, moveTaskToBack returns false and the
            // default handling runs.
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.R -> {
                if (!moveTaskToBack(false)) {
                    super.invokeDefaultOnBackPressed()
                }
                return
            }
            else -> {
                super.invokeDefaultOnBackPressed()
                return
            }
        }
    }
}
