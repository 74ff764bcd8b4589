/*
 * Couples a WatchPartyTeamSource with a boolean flag that starts false.
 */
package app.messaging;

public final class TeamSourceFlagHolder {
    public WatchPartyTeamSource teamSource;
    public boolean flag;
}
