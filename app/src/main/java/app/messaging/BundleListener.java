package app.messaging;

import android.os.Bundle;

/**
 * Told of each bundle that arrives (a gatekeeper sync, a montage bundle to check).
 */
public interface BundleListener {
    default void onBundleReceived(Bundle bundle) {
        applyGatekeepers(bundle);
    }

    default void applyGatekeepers(Bundle value) {
    }
}
