/*
 * A model view: CoplayMatchPayload implements it over a model tree. It holds only the getters that
 * the implementer marks @Override.
 */
package app.messaging;

public interface CoplayMatchType {
    ActionProvider getOwnerWrapper();

    AuthorModel getUserInfo();

    String getMatchStatus();

    int getPlayerCount();

    int getMaxPlayers();

    double getRating();

    String getId();
}
