/*
 * Marker implementation of DefaultStyleHolder2 with no state and no behavior.
 */
package app.messaging;

public final class NoOpPluginMarker implements DefaultStyleHolder2 {
    public NoOpPluginMarker() {
    }
}
