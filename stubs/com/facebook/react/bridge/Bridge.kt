// Stand-ins for React Native's bridge types.
package com.facebook.react.bridge

import android.content.Context
import android.content.ContextWrapper

/**
 * Lacks the getName that React Native requires.
 */
interface NativeModule {
    fun invalidate()
}

class ReactApplicationContext(context: Context) : ContextWrapper(context)

abstract class ReactContextBaseJavaModule(val reactApplicationContext: ReactApplicationContext) : NativeModule

annotation class ReactMethod
