/*
 * Immutable holder for an Android Bundle and two Boolean flags, always reported enabled.
 */
package app.messaging;

import android.os.Bundle;

public final class BundleFlagsParams implements EnabledProvider {
    /**
     * These are boxed Booleans, so each flag may also be null as a third state besides true and
     * false.
     */
    public final Boolean flagA;
    public final Boolean flagB;
    public final Bundle bundle;

    public BundleFlagsParams(Bundle bundle, Boolean bool, Boolean bool2) {
        this.flagA = bool;
        this.flagB = bool2;
        this.bundle = bundle;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
