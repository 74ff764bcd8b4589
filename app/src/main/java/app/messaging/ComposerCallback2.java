/*
 * Receives cache events one at a time through a single method.
 */
package app.messaging;

public interface ComposerCallback2
{
    void onEvent(CacheEvent event);
}
