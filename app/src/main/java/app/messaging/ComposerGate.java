/*
 * Pairs a fragment helper with a composer launcher; isEnabled always returns true.
 */
package app.messaging;

public final class ComposerGate implements EnabledProvider {
    public FragmentHelper fragmentHelper;
    public ComposerLauncher launcher;

    @Override
    public boolean isEnabled() {
        return true;
    }
}
