package ease.app;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import ease.l9.j;

public final class AppContext {
    /**
     * Static access to the Application for callers that have no Context of their own.
     */
    public static final Application getApplication() {
        final Application application = Utils.getApp();
        j.d(application, "getApp()");

        return application;
    }
}
