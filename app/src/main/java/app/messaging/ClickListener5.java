/*
 * Receives the tapped Android View; it mirrors View.OnClickListener's shape without extending it.
 */
package app.messaging;

import android.view.View;

/** Tap with view parameter. */
public interface ClickListener5 {
  void onClick(View view);
}
