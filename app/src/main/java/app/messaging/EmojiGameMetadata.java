/*
 * Message metadata that carries the emoji, game name and score EmojiGameSerializer writes out.
 */
package app.messaging;

public final class EmojiGameMetadata implements MessageMetadata {
    public final String emoji;
    public final String gameName;
    public final int score;

    public EmojiGameMetadata(String emoji, String gameName, int score) {
        this.emoji = emoji;
        this.gameName = gameName;
        this.score = score;
    }
}
