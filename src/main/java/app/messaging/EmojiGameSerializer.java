/*
 * Writes emoji game metadata, the emoji, the game name and the score, as JSON under
 * "emoji_game_metadata"; it is registered only for HiddenListItem messages.
 */
package app.messaging;

import org.json.JSONException;
import org.json.JSONObject;

public final class EmojiGameSerializer implements PhotoListener {
    public final ComposerFactory key = EmojiGameKey.INSTANCE;

    @Override
    public final ComposerFactory getPhotoInfo() {
        return this.key;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void onPhoto(DwellRecord dwellRecord, MessageMetadata metadata) {
        Preconditions2.requireNonNull(dwellRecord);
        Preconditions2.requireNonNullParameter(metadata);
        EmojiGameMetadata emojiGameMetadata = (EmojiGameMetadata) metadata;
        String emoji = emojiGameMetadata.emoji;
        String gameName = emojiGameMetadata.gameName;
        // The score is a primitive int, so it is always written as a JSON number; there is no null
        // case for it.
        int score = emojiGameMetadata.score;
        JSONObject json = CollectionFactory.newObject();
        try {
            // Null strings go through putNullJson since JSONObject.put with null would remove the
            // key; the game name is stored under "game".
            if (emoji == null) {
                MessagingHelpers2.putNullJson(json, "emoji");
            } else {
                json.put("emoji", emoji);
            }
        } catch (JSONException e) {
        }
        try {
            if (gameName == null) {
                MessagingHelpers2.putNullJson(json, "game");
            } else {
                json.put("game", gameName);
            }
        } catch (JSONException e2) {
        }
        try {
            json.put("score", score);
        } catch (JSONException e3) {
        }
        try {
            if (false) {
                throw (JSONException) null;
            }
            ResultWrapper.addMetadata(dwellRecord, json, "emoji_game_metadata");
        } catch (JSONException e4) {
        }
    }
}
