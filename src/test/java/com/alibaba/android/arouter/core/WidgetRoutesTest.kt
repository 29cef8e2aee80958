package com.alibaba.android.arouter.core

import com.alibaba.android.arouter.routes.`ARouter$$Group$$Widget`
import com.alibaba.android.arouter.routes.`ARouter$$Providers$$widgetslib`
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
        // What the build's root table does for the group the provider entry names
        Warehouse.groupsIndex["Widget"] = `ARouter$$Group$$Widget`::class.java
        `ARouter$$Providers$$widgetslib`().loadInto(Warehouse.providersIndex)

        val postcard = LogisticsCenter.buildProvider(WidgetIProvider::class.java.name)
        LogisticsCenter.completion(postcard)
        assertTrue(postcard.provider is WidgetRouterProvider)

        val again = LogisticsCenter.buildProvider(WidgetIProvider::class.java.name)
        LogisticsCenter.completion(again)
        assertSame(postcard.provider, again.provider)
    }
}
