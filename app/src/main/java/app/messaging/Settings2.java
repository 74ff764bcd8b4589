/*
 * The push notification settings that the push token registration answers with: whether the token
 * got registered, whether the user opted out of push notifications, and the value the server gave
 * with them. A failed registration answers the shared default, with all of them off.
 */
package app.messaging;

public final class Settings2 {
    public boolean registered;
    public boolean optedOut;
    public int value;
}
