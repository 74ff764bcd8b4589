package app.messaging;

import android.graphics.drawable.Drawable;
import android.view.ViewTreeObserver;

/**
 * Mutable slots for a drawable, a global-layout listener and an owner. Both constructors leave
 * them null, and the int argument is ignored.
 */
public final class ZeroOption {
    public Drawable drawable;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public OptionOwner owner;

    public ZeroOption() {
    }

    public ZeroOption(int i) {
    }
}
