/*
 * Holds one Android Toast reference, null until a caller assigns it.
 */
package app.messaging;

import android.widget.Toast;

public final class ToastHolder {
    public Toast toast;
}
