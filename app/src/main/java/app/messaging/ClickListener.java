/*
 * Declares a single callback that is handed one Android View.
 */
package app.messaging;

import android.view.View;

public interface ClickListener {
	void onClick(View view);
}
