/*
 * bindViews runs before the subclass's constructor body and field initializers. A subclass field
 * with an initializer would therefore overwrite what bindViews set.
 */
package ease.holder;

import android.content.Context;
import android.view.View;

/**
 * Holds the views of a screen part; bindViews runs from this constructor.
 */
public abstract class BaseHolder {
    protected final Context context;

    public BaseHolder(View v) {
        this.context = v.getContext();
        bindViews(v);
    }

    protected abstract void bindViews(View v);
}
