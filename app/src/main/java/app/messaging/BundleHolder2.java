/*
 * Wraps one Android Bundle reference, which stays null until a caller assigns it.
 */
package app.messaging;

import android.os.Bundle;

public final class BundleHolder2 {
    public Bundle bundle;
}
