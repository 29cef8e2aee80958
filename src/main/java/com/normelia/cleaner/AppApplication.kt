/*
 * Sets up the Utils library with the application, then records the class of every activity created
 * while the process lives. Only onActivityCreated adds to the set. The other callbacks do nothing,
 * so nothing is ever removed, and getLaunchedActivities hands out that same live set typed as
 * read-only.
 */
package com.normelia.cleaner

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.blankj.utilcode.util.Utils

class AppApplication : Application() {
    /**
     * A set, so an activity class that is created many times is held only once.
     */
    private val launchedActivities = mutableSetOf<Class<out Activity>>()

    /** The classes of the activities created since the app started. */
    fun getLaunchedActivities(): Set<Class<out Activity>> = launchedActivities

    override fun onCreate() {
        super.onCreate()
        // Application.onCreate runs before any activity is created, so Utils holds the application
        // before any screen can use it.
        Utils.init(this)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                launchedActivities += activity.javaClass
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
