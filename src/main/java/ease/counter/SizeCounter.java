/*
 * Any thread calls update with a total. Each total is posted to the main looper and handed to
 * whatever listener is set when the post runs.
 */
package ease.counter;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands each running total to its listener on the main thread, from whatever thread counts.
 */
public final class SizeCounter {
    public interface OnUpdateListener {
        void onUpdate(long size);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnUpdateListener listener;

    public void setOnUpdateListener(OnUpdateListener listener) {
        this.listener = listener;
    }

    public void update(long size) {
        main.post(() -> {
            // A null listener drops the total instead of failing.
            if (listener != null) {
                listener.onUpdate(size);
            }
        });
    }
}
