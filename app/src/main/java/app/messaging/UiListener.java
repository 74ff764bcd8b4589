/*
 * Passes an Android View with an untyped Object payload that implementers must inspect or cast.
 */
package app.messaging;

import android.view.View;

/** UI callback carrying a view and a payload. */
public interface UiListener {
  void onViewObject(View view, Object data);
}
