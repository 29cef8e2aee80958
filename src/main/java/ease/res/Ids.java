package ease.res;

import com.pithy.file.manager.hw.R;

/**
 * View ids that the progress steps look up.
 */
public class Ids {
    public static final int loading_animation = R.id.loading_animation;
    public static final int loading_progress_animation = R.id.loading_progress_animation;
    public static final int check_animation = R.id.check_animation;
    public static final int success_animation = R.id.success_animation;
    public static final int result_animation = R.id.result_animation;
    public static final int result_container = R.id.result_container;
    public static final int callback_animation = R.id.callback_animation;
}
