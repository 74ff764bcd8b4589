/*
 * Holds one enabled flag; two instances are equal exactly when their flags match, and the hash is
 * built from that flag with 31.
 */
package app.messaging;

public final class ToggleState6 {
    public boolean mEnabled;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleState6)) {
            return false;
        }
        ToggleState6 immutableToggleState_trac = (ToggleState6) obj;
        if (this.mEnabled == immutableToggleState_trac.mEnabled) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ArgChecks.combineHash(31, this.mEnabled);
    }
}
