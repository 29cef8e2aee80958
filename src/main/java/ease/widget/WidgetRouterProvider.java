/*
 * Registered under a fixed route path, so ARouter builds one instance and calls init with a
 * Context before handing it out. This class ignores that context.
 */
package ease.widget;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cc.constants.WidgetIProvider;

/**
 * The widget service that ARouter creates and hands to callers of WidgetIProvider.
 */
@Route(path = "/Widget/Provider/WidgetRouterProvider")
public final class WidgetRouterProvider implements WidgetIProvider {
    @Override
    public void init(Context context) {
        // Holds no state: nothing to set up
    }
}
