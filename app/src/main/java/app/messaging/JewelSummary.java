/*
 * One jewel's aggregated data: the item count, the requester's user id, the display text, the
 * profile picture URL, the thread key and the message (never null).
 */
package app.messaging;

public final class JewelSummary {
    public final Integer count;
    public final String userId;
    public final String displayText;
    public final String profilePictureUrl;
    public final String threadKey;
    public final String message;

    public JewelSummary(Integer count, String userId, String displayText, String profilePictureUrl, String threadKey, String message) {
        this.count = count;
        this.userId = userId;
        this.displayText = displayText;
        this.profilePictureUrl = profilePictureUrl;
        this.threadKey = threadKey;
        this.message = message;
    }
}
