package com.facebook.messaging.model.messages;

/**
 * The data of an instant game admin message: the game's id and name, and the link that opens the
 * game (gameUri, also gameLink; null when there is none).
 */
public final class InstantGameInfoProperties extends GenericAdminMessageExtensibleData {
    public final String gameId;
    public final String gameName;
    public final String gameUri;
    public final String gameLink;

    public InstantGameInfoProperties(String gameId, String gameName, String gameUri) {
        this.gameId = gameId;
        this.gameName = gameName;
        this.gameUri = gameUri;
        this.gameLink = gameUri;
    }
}
