/*
 * Passes an Android View with an untyped Object payload that implementers must inspect or cast.
 */
package app.messaging;

import android.view.View;

/** UI callback carrying a view and a payload.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface UiListener {
  void onViewObject(View view, Object data);
  default void onValueSelected(View view, Object data) { onChanged(view, data); }
  default void onChanged(View view, Object data) { }
}
