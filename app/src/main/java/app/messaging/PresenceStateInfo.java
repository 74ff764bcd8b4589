/*
 * Whether a user is online, and whether that field is set.
 */
package app.messaging;

public interface PresenceStateInfo {
    boolean isOnline();
    boolean hasOnline();
}
