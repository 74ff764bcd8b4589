/*
 * Attaches a primary and a fallback change listener to the feature, both wrapping the same event
 * source with codes 52 and 53.
 */
package app.messaging;

public abstract class ListenerBinder2 {
    public static final void bindListeners(ThreadEventSource threadEventSource, AiBotTextMessageFeature aiBotTextMessageFeature) {
        aiBotTextMessageFeature.addListener(new ChangeListener(threadEventSource, 52));
        aiBotTextMessageFeature.addFallbackListener(new ChangeListener(threadEventSource, 53));
    }
}
