/*
 * Returns the Application held by the utilcode Utils helper, and a Kotlin null check fails if it
 * is absent.
 */
package ease.app;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import kotlin.jvm.internal.Intrinsics;

public final class AppContext {
    public static final Application getApplication() {
        final Application application = Utils.getApp();
        Intrinsics.checkNotNullExpressionValue(application, "getApp()");

        return application;
    }
}
