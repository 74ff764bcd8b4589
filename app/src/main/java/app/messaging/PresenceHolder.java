/*
 * The holder of a user's presence.
 */
package app.messaging;

public interface PresenceHolder {
    PresenceStateInfo getPresence();
}
