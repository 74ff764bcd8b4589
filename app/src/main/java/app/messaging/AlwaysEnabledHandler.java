/*
 * Enabled provider that always reports enabled; the shared INSTANCE and both constructors behave
 * the same, and the int argument is ignored.
 */
package app.messaging;

public final class AlwaysEnabledHandler implements EnabledProvider {
    public static final AlwaysEnabledHandler INSTANCE = new AlwaysEnabledHandler(0);

    public AlwaysEnabledHandler() {
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    public AlwaysEnabledHandler(int i) {
    }
}
