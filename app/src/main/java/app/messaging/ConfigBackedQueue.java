/*
 * The base of the queues that work from the media settings (PreviewConfigQueue hands up the
 * registered MediaSettings): it keeps the settings, which are null when none is registered.
 */
package app.messaging;

public abstract class ConfigBackedQueue {
    public final MediaSettings settings;

    public ConfigBackedQueue(MediaSettings settings) {
        this.settings = settings;
    }
}
