/*
 * Listens to one video player's playback: the dispatch handlers and state mappers hand it the
 * events they watch, each as its own call.
 */
package app.messaging;

public interface PlayerEventListener {
    void onLoopCompleted(LoopCompletedEvent event);
}
