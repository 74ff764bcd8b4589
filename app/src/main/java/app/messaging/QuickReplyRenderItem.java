package app.messaging;

/**
 * One is built per quick reply when logging renders; the id may be null.
 */
public final class QuickReplyRenderItem {
    public final String itemId;

    // Only the second value is kept; it is the id that gets logged.
    public QuickReplyRenderItem(String str, String str2) {
        this.itemId = str2;
    }
}
