/*
 * Checks from a JVM test that this module's generated route tables let ARouter resolve
 * WidgetIProvider to WidgetRouterProvider. It also checks that a second lookup returns the cached
 * instance, not a new one. The test sits in the router's core package beside Warehouse and
 * LogisticsCenter.
 */
package com.alibaba.android.arouter.core

import com.cc.constants.WidgetIProvider
import ease.widget.WidgetRouterProvider
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WidgetRoutesTest {
    @Test
    fun arouterFindsCreatesAndKeepsTheWidgetProvider() {
        // Registers the module's tables as ARouter registers the table classes it finds
        Warehouse.clear()
        // register is private, so reflection opens it; the escaped dollars build names like
        // ARouter$$Root$$widgetslib.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java).apply { isAccessible = true }
        listOf("Root", "Providers").forEach { register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$it\$\$widgetslib") }

        val postcard = LogisticsCenter.buildProvider(WidgetIProvider::class.java.name)
        LogisticsCenter.completion(postcard)
        assertTrue(postcard.provider is WidgetRouterProvider)

        // A second lookup must reuse the first instance.
        val again = LogisticsCenter.buildProvider(WidgetIProvider::class.java.name)
        LogisticsCenter.completion(again)
        assertSame(postcard.provider, again.provider)
    }
}
