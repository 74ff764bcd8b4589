/*
 * A play-button plugin descriptor built with all three base constructor arguments set to null.
 */
package app.messaging;

public final class NullVideoComponent extends VideoPlayButtonPluginDescriptor {
    public NullVideoComponent() {
        super(null, null, null);
    }
}
