/*
 * Adds WidgetRouterProvider to the provider index, keyed by an interface name instead of a route
 * path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import ease.widget.WidgetRouterProvider;

import java.util.Map;

public class ARouter$$Providers$$widgetslib implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // This path matches the key used in ARouter$$Group$$Widget, not that entry's lowercase path.
    providers.put("com.cc.constants.WidgetIProvider", RouteMeta.build(RouteType.PROVIDER, WidgetRouterProvider.class, "/Widget/Provider/WidgetRouterProvider", "Widget", null, -1, Integer.MIN_VALUE));
  }
}
