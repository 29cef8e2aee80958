/*
 * Base of multi-type delegates for ToolkitItem rows. A subclass maps the adapter's raw data list
 * and a position to a row type.
 */
package ease.multitype;

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;

import java.util.List;

import ease.toolkit.ToolkitItem;

/**
 * Multi-type delegate of BaseRecyclerViewAdapterHelper; subclasses read each row's type from the
 * adapter's list.
 */
public abstract class MultiTypeProvider extends BaseMultiTypeDelegate<ToolkitItem> {
    @SuppressWarnings("rawtypes")
    @Override
    public abstract int getItemType(List data, int position);
}
