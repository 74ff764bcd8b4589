/*
 * Carries one Android Bundle in a public field, null until a caller assigns it.
 */
package app.messaging;

import android.os.Bundle;

public final class BundleHolder {
    public Bundle bundle;
}
