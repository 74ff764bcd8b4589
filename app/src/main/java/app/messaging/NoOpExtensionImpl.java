/*
 * An Extension that does nothing when created or destroyed.
 */
package app.messaging;

public final class NoOpExtensionImpl implements Extension {
    @Override
    public void destroy() {
    }
}
