/*
 * Handles cache events, gives a logging key, and builds screens by marker and index.
 */
package app.messaging;

public interface ScreenProvider
{
    EventResult handle(CacheEvent event);
    TabLoggingKey getKey();
    Screen getScreen(Marker252 marker, Integer index);
}
