/*
 * Binder that sets or clears a view's background, exposed as one shared INSTANCE. canHandle
 * reports a change only when the old and new values differ, and unbinding through onAction clears
 * the background.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class BackgroundMountDelegate implements PropertyBinder {
    public static final BackgroundMountDelegate INSTANCE;

    static {
        INSTANCE = new BackgroundMountDelegate(0);
    }

    public BackgroundMountDelegate() {}

    @Override
    public Object execute(final Context context, final BindContext bindContext, final Object target, final Object value, final Object hint) {
        Preconditions2.checkArgument(context);
        final View view = (View)target;
        Preconditions2.checkValue(view);
        Object value2;
        // A ColorValue is turned into a new SolidColorDrawable of its color; any other value must
        // already be a Drawable or null, or the cast fails.
        if (value instanceof ColorValue) {
            final int color = ((ColorValue)value).color;
            value2 = new SolidColorDrawable(color);
        }
        else {
            value2 = value;
        }
        view.setBackground((Drawable)value2);
        return null;
    }

    @Override
    public String getName() {
        return "background";
    }

    @Override
    public BinderSpec getSpec() {
        return BinderDispatch.specOf(this);
    }

    @Override
    public boolean canHandle(final Object oldValue, final Object newValue, final Object oldHint, final Object newHint) {
        // XOR with true negates the equality, so equal values give false and cause no rebind.
        return ObjectComparer.areEqual(oldValue, newValue) ^ true;
    }

    @Override
    public void onAction(final Context context, final BindContext bindContext, final Object target, final Object oldValue, final Object newValue, final Object hint) {
        Preconditions2.checkParameterAt(context, 2);
        this.cleanup(target, oldValue, newValue, hint);
    }

    @Override
    public void cleanup(final Object o, final Object o2, final Object o3, final Object o4) {
        final View view = (View)o;
        Preconditions2.checkValue(view);
        // Cleanup sets null instead of restoring a previous background; the earlier one is not
        // kept.
        view.setBackground(null);
    }

    public BackgroundMountDelegate(final int i) {}
}
