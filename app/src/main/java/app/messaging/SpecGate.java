/*
 * Wraps one composer input state; isEnabled is unconditionally true.
 */
package app.messaging;

public final class SpecGate implements EnabledProvider {
    public ComposerInputState spec;

    @Override
    public boolean isEnabled() {
        return true;
    }
}
