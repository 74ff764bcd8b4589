/*
 * BoolFlagSource whose session feature check always answers false without any lookup.
 */
package app.messaging;

public final class NoOpBoolFlags implements BoolFlagSource {
    @Override
    public boolean isSessionFeatureOn() {
        return false;
    }
}
