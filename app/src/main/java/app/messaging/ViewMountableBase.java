/*
 * Base class for mountable content: subclasses must create the content and may override any of the
 * lifecycle hooks, which do nothing by default.
 */
package app.messaging;

import android.graphics.Rect;

import dalvik.annotation.optimization.NeverInline;

public abstract class ViewMountableBase {
    public abstract Object createContent();

    public void onBind(MountContext context) {
    }

    public void onMount(MountContext context) {
    }

    /**
     * By default this forwards to onMount, so a subclass that overrides only onMount still runs
     * when extras are passed.
     */
    public void onMountWithContext(MountContext context, MountExtras extras) {
        onMount(context);
    }

    public void onUnmount(MountContext context) {
    }

    public void onBoundsDefined(MountContext context) {
    }

    public void onDraw(Rect bounds, MountContext context, Object content) {
    }

    @NeverInline
    public final String getDebugTag() {
        Class<?> cls = getClass();
        String name = cls.getName();
        // Class names longer than 80 characters fall back to the simple name; shorter names are
        // wrapped in cls tags.
        return (name.length() > 80) ? cls.getSimpleName() : Strings2.concatThreeStrings("<cls>", name, "</cls>");
    }
}
