package app.messaging;

/**
 * A GraphQL node with: id, match status, max players, owner wrapper, player count, rating, user info.
 */
public interface CoplayMatchType extends GraphQlNodeMarker {
    String getId();

    String getMatchStatus();

    int getMaxPlayers();

    ActionProvider getOwnerWrapper();

    int getPlayerCount();

    double getRating();

    AuthorModel getUserInfo();
}
