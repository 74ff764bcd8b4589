/*
 * Adapts PlaybackEventListener to the holder's two-argument callback by tagging each event with
 * the key fixed at construction.
 */
package app.messaging;

public final class CallbackAdapter2 implements PlaybackEventListener {

    public final EventHolder callbackHolder;
    public final String key;

    public CallbackAdapter2(EventHolder holder, String key) {
        this.callbackHolder = holder;
        this.key = key;
    }

    @Override
    public void onEvent(PlaybackEvent event) {
        // The callback is read from the holder on each event, so replacing it affects later
        // events.
        this.callbackHolder.eventCallback.invoke(key, event);
    }
}
