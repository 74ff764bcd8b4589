/*
 * Defines how to open media sessions and set the level, callbacks, handler and config. DEFAULT
 * points to the same object as DeprecatedListener.INSTANCE.
 */
package app.messaging;

public interface MediaListener {
    public static final MediaListener DEFAULT = DeprecatedListener.INSTANCE;

    MediaSession openSession(MediaSessionRequest request);

    @Deprecated
    void setEnabled(boolean enabled);

    void setLevel(int level);

    void addCallback(MediaCallback callback);

    void setHandler(MediaHandler handler);

    void setConfig(MediaConfig config);
}
