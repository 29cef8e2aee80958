/*
 * Copies view ids from the app's generated R class into constants of its own, so lookups name this
 * class instead of R. The class is left open: the values package's Ids extends it and inherits
 * every constant, so both names reach the same ids. A view id removed from the layouts breaks the
 * build here.
 */
package ease.res;

import com.pithy.file.manager.hw.R;

/**
 * View ids that the progress steps and the recent files look up.
 */
public class Ids {
    public static final int loading_animation = R.id.loading_animation;
    public static final int loading_progress_animation = R.id.loading_progress_animation;
    public static final int check_animation = R.id.check_animation;
    public static final int success_animation = R.id.success_animation;
    public static final int result_animation = R.id.result_animation;
    public static final int result_container = R.id.result_container;
    public static final int callback_animation = R.id.callback_animation;
    public static final int cl_access_request = R.id.cl_access_request;
    public static final int tv_recent_files = R.id.tv_recent_files;
    public static final int iv_toggle_visibility = R.id.iv_toggle_visibility;
    public static final int cl_empty = R.id.cl_empty;
    public static final int tv_no_recent_file = R.id.tv_no_recent_file;
    public static final int rv = R.id.rv;
}
