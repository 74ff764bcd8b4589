/*
 * Supplies an Android Window object through a single no-argument getter.
 */
package app.messaging;

import android.view.Window;

public interface WindowProvider {
    Window getWindow();
}
