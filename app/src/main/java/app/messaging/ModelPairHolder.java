package app.messaging;

/**
 * Holds a WatchPartyTeamSource and TeamModel pair.
 *
 * Fields:
 *   source: WatchPartyTeamSource
 *   team: TeamModel
 */
public final class ModelPairHolder {
    /**
     * Source and team start null and are set separately.
     */
    public WatchPartyTeamSource source;
    public TeamModel team;
}
