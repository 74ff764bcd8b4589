/*
 * A games link's view (GamesLinkFields): the status of the games service.
 */
package app.messaging;

public interface GamesLinkModel {
    GamesUserStatusModel getGamesService();
}
