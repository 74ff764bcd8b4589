/*
 * Told of each new audience state (loading, unavailable, refresh or count) for the notes audience
 * picker.
 */
package app.messaging;

public interface AudienceEventListener {
    void onAudienceChanged(ClickListener7 newState);
}
