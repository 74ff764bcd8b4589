/*
 * Returns false from the check, and null rather than a name from getDisplayName.
 */
package app.messaging;

public final class InstantConfigSourceDisabled implements HotInstanceConfig {
    public TitleProvider sessionHolder;

    @Override public boolean checkNamed() { return false; }
    @Override public String getDisplayName() { return null; }
}
