package com.facebook.messaging.model.messages;

/**
 * The data of an instant game admin message: the game's id and name.
 */
public final class InstantGameInfoProperties extends GenericAdminMessageExtensibleData {
    public final String gameId;
    public final String gameName;

    public InstantGameInfoProperties(String gameId, String gameName) {
        this.gameId = gameId;
        this.gameName = gameName;
    }
}
