/*
 * One co-play gaming status as GamingStatus reads it: the profile, the actor, the match status,
 * the player counts, the score and the id.
 */
package app.messaging;

public interface GamingStatusType {
    ActionProvider getProfileHolder();

    ActorNameType getActor();

    String getMatchStatus();

    int getPlayerCount();

    int getMaxPlayers();

    double getScore();

    String getId();
}
