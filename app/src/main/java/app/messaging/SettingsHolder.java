/*
 * Config chain link that exposes one StateHolder through getStateHolder.
 */
package app.messaging;

public interface SettingsHolder extends GraphQlNodeMarker {
    StateHolder getStateHolder();
}
