package app.messaging;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Draw listener on a view that reports its first draw once. A listener can't be removed while
 * the observer dispatches onDraw, so the report and the removal are posted
 * (FirstDrawReporterDrawRunnable).
 */
public final class FirstDrawListener implements ViewTreeObserver.OnDrawListener {
    public final View view;
    public final Function0<Unit> onFirstDraw;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean drawn;

    public FirstDrawListener(View view, Function0<Unit> onFirstDraw) {
        this.view = view;
        this.onFirstDraw = onFirstDraw;
    }

    @Override
    public void onDraw() {
        if (drawn) {
            return;
        }
        drawn = true;
        handler.postAtFrontOfQueue(new FirstDrawReporterDrawRunnable(this));
    }
}
