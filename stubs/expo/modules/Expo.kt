// Stand-ins for Expo's runtime.
package expo.modules

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.ReactHost
import com.facebook.react.ReactPackage

object ExpoReactHostFactory {
    fun getDefaultReactHost(context: Context, packages: List<ReactPackage>) = ReactHost(context, packages)
}

class ReactActivityDelegateWrapper(activity: ReactActivity, isNewArchitectureEnabled: Boolean, private val delegate: ReactActivityDelegate) :
    ReactActivityDelegate(activity, null) {
    /**
     * Only forwards, skipping the activity listeners that Expo's wrapper runs.
     */
    override fun loadApp() = delegate.loadApp()
}

interface ApplicationLifecycleListener {
    fun onCreate(application: Application) {}
    fun onConfigurationChanged(newConfig: Configuration) {}
}

object ApplicationLifecycleDispatcher {
    /**
     * Filled by hand, whereas Expo gathers listeners from its packages.
     */
    val listeners = mutableListOf<ApplicationLifecycleListener>()

    fun onApplicationCreate(application: Application) = listeners.forEach { it.onCreate(application) }

    fun onConfigurationChanged(application: Application, newConfig: Configuration) = listeners.forEach { it.onConfigurationChanged(newConfig) }
}
