/*
 * Attaches to an Android View, and detaches without naming a view.
 */
package app.messaging;

import android.view.View;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ViewBinder6 {
    default void attach(View view) { bindView(view); }
    default void bindView(View view) { }

    default void detach() { onRecycle(); }
    default void onRecycle() { }
}
