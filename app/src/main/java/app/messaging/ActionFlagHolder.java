/*
 * The shared in-progress flag that WatchPartyActionCallback clears when its action ends.
 */
package app.messaging;

public final class ActionFlagHolder {
    public boolean flag;
}
