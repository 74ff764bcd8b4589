/*
 * The environment a screen is launched with: its parameters, kept by view id (the context, flags
 * and state items that the launching code puts in). Readers take a missing parameter as absent.
 */
package app.messaging;

import android.util.SparseArray;

public class GarvoriaLauncher {
    public final SparseArray params;

    public GarvoriaLauncher(SparseArray params) {
        this.params = params;
    }
}
