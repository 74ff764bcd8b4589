/*
 * Pairs an Android PowerManager with a Window; both fields start null.
 */
package app.messaging;

import android.os.PowerManager;
import android.view.Window;

public final class PowerWindowHolder {
    public PowerManager powerManager;
    public Window window;
}
