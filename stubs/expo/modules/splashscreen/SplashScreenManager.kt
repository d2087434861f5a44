// Stand-in for Expo's splash screen.
package expo.modules.splashscreen

import android.app.Activity

object SplashScreenManager {
    var registeredActivity: Activity? = null

    fun registerOnActivity(activity: Activity) = run { registeredActivity = activity }
}
