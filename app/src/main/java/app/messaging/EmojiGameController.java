package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.emojigames.kit.EmojiGameInput;

/**
 * Exposes a game state and a raw Set of players, checks whether a session can play, and starts a
 * game from a session, a SupplierHolder3 and an EmojiGameInput.
 */
public interface EmojiGameController {
    EventType3 getGameState();

    java.util.Set getPlayers();

    boolean canPlay(FbUserSession fbUserSession);

    void startGame(FbUserSession fbUserSession, SupplierHolder3 supplierHolder3, EmojiGameInput emojiGameInput);

    default java.util.Set getTriggerEmojis() {
        return null;
    }
}
