package app.messaging;

import android.os.Build;
import android.view.View;

import kotlin.jvm.functions.Function0;

public interface ViewCanceller {
    void cancel();
    void runNow(Function0 action);
    void runLater(Function0 action);

    /** Uses the API 36+ implementation when available, otherwise the shared fallback. */
    public static ViewCanceller create(View view) {
        // Below API 36, every call returns the same shared instance and the view argument is
        // ignored.
        return Build.VERSION.SDK_INT >= 36
                ? new ReflectiveCanceller(view)
                : ImmediateScheduler.INSTANCE;
    }
}
