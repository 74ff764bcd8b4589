/*
 * Opts the given view out of the platform's automatic force-dark rendering.
 */
package app.messaging;

import android.view.View;

public abstract class ForceDarkHelper {
    public static final void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }
}
