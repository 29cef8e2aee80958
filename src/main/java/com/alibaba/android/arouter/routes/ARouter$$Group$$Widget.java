/*
 * Registers one provider route for the widget group, mapping a path to WidgetRouterProvider so the
 * route table can resolve it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import ease.widget.WidgetRouterProvider;

import java.util.Map;

public class ARouter$$Group$$Widget implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps mixed case while the stored path and group are lowercase, and no parameter
    // map is given.
    atlas.put("/Widget/Provider/WidgetRouterProvider", RouteMeta.build(RouteType.PROVIDER, WidgetRouterProvider.class, "/widget/provider/widgetrouterprovider", "widget", null, -1, Integer.MIN_VALUE));
  }
}
