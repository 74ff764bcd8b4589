package app.messaging;

import android.view.View;

/**
 * Both methods share the context, String and int parameters; one also takes the View. The
 * listeners take a ComponentContext; a caller that holds only the base context reaches them
 * through the first onPosition.
 */
public interface ViewPositionListener {
    default void onPosition(ComponentContext2 context, String str, int i) {
        if (context instanceof ComponentContext) {
            onPosition((ComponentContext) context, str, i);
        }
    }

    default void onPosition(ComponentContext context, String str, int i) {
    }

    void onViewPosition(View view, ComponentContext context, String str, int i);
}
