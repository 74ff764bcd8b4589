package app.messaging;

import android.view.View;
import android.view.ViewParent;

/**
 * Finds the screen that hosts content fragments (ContentViewManager2, or ActionsMenuConfig for a
 * tab or menu container) for a view: the view itself or one of its parents when it is that host
 * or carries it as its tag, else the activity or other context that the view lives in. The finders
 * throw IllegalStateException when the view has no such host; findContentView answers null then.
 */
public final class ControllerFactory2 {
    private ControllerFactory2() {
    }

    /** The nearest host of the given kind for view, or null. */
    private static <T> T lookUp(View view, Class<T> kind) {
        if (view == null) {
            return null;
        }
        View current = view;
        while (current != null) {
            if (kind.isInstance(current)) {
                return kind.cast(current);
            }
            if (kind.isInstance(current.getTag())) {
                return kind.cast(current.getTag());
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return kind.cast(ActivityCaster.castTo(view.getContext(), kind));
    }

    private static <T> T require(View view, Class<T> kind) {
        T host = lookUp(view, kind);
        if (host == null) {
            throw new IllegalStateException("No " + kind.getSimpleName() + " hosts this view");
        }
        return host;
    }

    public static ContentViewManager2 findContentView(View view) {
        return lookUp(view, ContentViewManager2.class);
    }

    public static ContentViewManager2 findHost(View view) {
        return require(view, ContentViewManager2.class);
    }

    public static ActionsMenuConfig findActionsMenu(View view) {
        return require(view, ActionsMenuConfig.class);
    }
}
