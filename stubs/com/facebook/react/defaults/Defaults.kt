// Stand-ins for React Native's defaults.
package com.facebook.react.defaults

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.common.ReleaseLevel

object DefaultNewArchitectureEntryPoint {
    var releaseLevel: ReleaseLevel? = null
    const val fabricEnabled = true
}

/**
 * Ignores fabricEnabled, which React Native honours.
 */
open class DefaultReactActivityDelegate(activity: ReactActivity, mainComponentName: String, fabricEnabled: Boolean) :
    ReactActivityDelegate(activity, mainComponentName)
