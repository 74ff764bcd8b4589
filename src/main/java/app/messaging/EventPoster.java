/*
 * Receives a posted MediaState2 through one method, so a lambda fits.
 */
package app.messaging;

public interface EventPoster {
    void onEventPosted(MediaState2 value);
}
