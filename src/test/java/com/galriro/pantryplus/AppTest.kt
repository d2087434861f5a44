/*
 * Robolectric tests run MainApplication, MainActivity, WebBrowserServiceConnection and
 * WebBrowserModule against the React Native and Expo classes under stubs, and check what each
 * passes on. Each test gathers what it observes in heard: either values seen by an Expo lifecycle
 * listener, or the names of methods called on a fake Custom Tabs service. Tests that need a
 * browser call installBrowser first. It registers the fake browser with the package manager and
 * hands its proxy binder to any bind of BROWSER/Tabs. The first test resets the release level and
 * clears the listener it added, because both live in singletons shared across tests.
 */
package com.galriro.pantryplus

import android.app.*
import android.content.*
import android.content.pm.*
import android.content.res.*
import android.net.*
import android.os.*
import android.support.customtabs.*
import android.widget.*
import androidx.browser.customtabs.*
import com.amazonaws.amplify.rtnwebbrowser.*
import com.facebook.react.*
import com.facebook.react.common.*
import com.facebook.react.defaults.*
import expo.modules.*
import expo.modules.splashscreen.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.*
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers.*
import java.lang.reflect.Proxy

private const val BROWSER = "org.example.browser"

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private val heard = mutableListOf<Any?>()

    @Test
    fun startLoadsReactNativeAtStableThenTellsExpo() {
        // Cleared first, so the STABLE heard below can only come from app.onCreate setting the
        // level and loading React Native before Expo listeners run.
        DefaultNewArchitectureEntryPoint.releaseLevel = null
        ApplicationLifecycleDispatcher.listeners += object : ApplicationLifecycleListener {
            override fun onCreate(application: Application) = heard.plusAssign(ReactNativeApplicationEntryPoint.loadedReleaseLevel)
            override fun onConfigurationChanged(newConfig: Configuration) = heard.plusAssign(newConfig)
        }
        app.onCreate()
        app.onConfigurationChanged(Configuration())
        ApplicationLifecycleDispatcher.listeners.clear()
        // Configuration compares by field values, so a fresh Configuration() equals the one
        // onConfigurationChanged passed on.
        assertEquals(listOf(ReleaseLevel.STABLE, Configuration()), heard)
    }

    @Test
    fun mainActivityShowsMainComponentThroughTheReactHost() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup(Bundle()).get()
        assertSame(activity, SplashScreenManager.registeredActivity)
        // The saved state is dropped.
        assertFalse(getField(activity, "mRestoredFromBundle"))
        // The stub delegate shows the main component name as text, so the expected "main" is the
        // name MainActivity returns.
        assertEquals("main", (shadowOf(activity).contentView as TextView).text)
        // single() fails unless the package list yields exactly one module.
        assertTrue(app.reactHost.nativeModules.single() is WebBrowserModule)
    }

    @Test
    fun backMovesTaskToBackUpToApi30AndFinishesAbove() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for (sdk in 30..31) {
            // SDK 30 runs first because the activity must still be alive when the same instance is
            // tried at 31, where it is expected to finish.
            setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
            activity.onBackPressed()
            assertEquals(sdk > 30, activity.isFinishing)
        }
    }

    private fun installBrowser(): Binder {
        val browser = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = BROWSER }
            serviceInfo = ServiceInfo().apply { packageName = BROWSER }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("http://")), browser)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).setPackage(BROWSER), browser)
        // Every call to the proxy logs its method name and returns the result of add, which is
        // true, so warmup and newSession report success.
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ICustomTabsService::class.java)) { _, method, _ -> heard.add(method.name) }
        return Binder().apply {
            // The attached interface lets the client get the proxy back locally, without
            // parceling.
            attachInterface(service as ICustomTabsService, ICustomTabsService.DESCRIPTOR)
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(BROWSER, "Tabs"), this)
        }
    }

    @Test
    fun customTabsConnectionServesOnlyTheResolvedBrowser() {
        val binder = installBrowser()
        val connection = WebBrowserServiceConnection(app)
        connection.onServiceConnected(ComponentName("other", "Tabs"), binder)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("warmup", "newSession"), heard)
        // A disconnect under another package name keeps the session, and only the disconnect for
        // BROWSER clears it.
        connection.onServiceDisconnected(ComponentName("other", "Tabs"))
        assertNotNull(connection.session)
        connection.onServiceDisconnected(ComponentName(BROWSER, "Tabs"))
        connection.destroy()
        assertEquals(listOf(null, listOf(connection)), listOf(connection.session, shadowOf(app).unboundServiceConnections))
    }

    @Test
    fun webBrowserModuleOpensUrlInTheBrowsersCustomTab() {
        installBrowser()
        val module = app.reactHost.nativeModules.single() as WebBrowserModule
        shadowOf(Looper.getMainLooper()).idle()
        module.openUrl("https://example.org/")
        val started = shadowOf(app).nextStartedActivity
        assertEquals(listOf(Uri.parse("https://example.org/"), BROWSER), listOf(started.data, started.`package`))
        module.invalidate()
        assertEquals(1, shadowOf(app).unboundServiceConnections.size)
    }
}
