/*
 * Wraps one content store; isEnabled returns true whatever it holds.
 */
package app.messaging;

public final class ProfileGate implements EnabledProvider {
    public ContentStore profile;

    @Override
    public boolean isEnabled() {
        return true;
    }
}
