package com.cc.constants;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The service by which ARouter finds the widget provider.
 */
public interface WidgetIProvider extends IProvider {
}
