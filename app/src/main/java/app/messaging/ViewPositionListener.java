package app.messaging;

import android.view.View;

/**
 * Both methods share the scope, String and int parameters; one also takes the View.
 */
public interface ViewPositionListener {
    default void onPosition(ComponentScope componentScope, String str, int i) {
    }

    default void onViewPosition(View view, ComponentScope componentScope, String str, int i) {
    }
}
