/*
 * What the quick-reply tray knows of the thread it shows in: the tray's id, the thread's ids, the
 * cue card shown (its ids, title, subtitle and image), and the social inbox post that the cue
 * points at (its id, author, url, score, title, body and image).
 */
package app.messaging;

public final class ComposerThreadInfo {
    public String trayId;
    public String threadId;
    public String threadFbId;
    public String threadKey;
    public String cueId;
    public String cueCardId;
    public String cueLogId;
    public String cueTitle;
    public String cueSubtitle;
    public String cueImageUrl;
    public String postId;
    public String authorId;
    public String postUrl;
    public Double score;
    public String title;
    public String body;
    public String imageUrl;
}
