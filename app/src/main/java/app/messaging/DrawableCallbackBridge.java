/*
 * Forwards a drawable's invalidate and schedule callbacks to whatever the owning DrawableHost
 * holds when the call arrives: its view if set, otherwise its drawable. Each of the three
 * callbacks reads the owner's fields afresh, so the target can change between calls. When both
 * fields are null, the callback does nothing.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;

public final class DrawableCallbackBridge implements Drawable.Callback {
    public final DrawableHost owner;

    public DrawableCallbackBridge(DrawableHost drawableHost) {
        this.owner = drawableHost;
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        DrawableHost drawableHost = this.owner;
        View view = drawableHost.view;
        if (view != null) {
            view.invalidate();
            return;
        }
        Drawable drawable2 = drawableHost.drawable;
        if (drawable2 != null) {
            drawable2.invalidateSelf();
        }
    }

    @Override
    public void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        DrawableHost drawableHost = this.owner;
        View view = drawableHost.view;
        if (view != null) {
            // Drawable scheduling passes an absolute uptime, while postDelayed takes a delay, so
            // the current uptime is subtracted first. A time that has already passed gives a
            // negative delay.
            view.postDelayed(runnable, j - SystemClock.uptimeMillis());
            return;
        }
        Drawable drawable2 = drawableHost.drawable;
        if (drawable2 != null) {
            drawable2.scheduleSelf(runnable, j);
        }
    }

    @Override
    public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        DrawableHost drawableHost = this.owner;
        View view = drawableHost.view;
        if (view != null) {
            view.removeCallbacks(runnable);
            return;
        }
        Drawable drawable2 = drawableHost.drawable;
        if (drawable2 != null) {
            drawable2.unscheduleSelf(runnable);
        }
    }
}
