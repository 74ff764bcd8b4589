/*
 * Wraps a non-null bundle and a key list in a state machine and returns it inside a new bundle
 * state.
 */
package app.messaging;

import android.os.Bundle;

public abstract class BundleStateFactory {
    public static BundleState createFromBundle(Bundle bundle, BundleLoader keyList) {
        Preconditions2.requireNonNull(bundle);
        return new BundleState(new SuspendStateMachine(bundle, keyList, null, 31));
    }
}
