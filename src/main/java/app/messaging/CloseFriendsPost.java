/*
 * One post of the close friends feed, as its row shows it: who posted it and with whom, what it
 * holds (media, link, reshare, attachment, note, life event), its reactions and comments, and what
 * the viewer may do with it (message the author, reply, comment).
 */
package app.messaging;

import java.util.List;

public final class CloseFriendsPost {
    public String postId;
    public String ownerId;
    public String loggingId;
    public String threadId;
    public Long timestamp;

    public String authorId;
    public String authorName;
    public int participantCount;
    public String secondParticipantId;
    public String secondParticipantName;
    public List participants;

    public PostHeader header;
    public String subtitle;
    public String secondaryText;
    public Audience audience;
    public Integer captionMaxLines;
    public boolean isRepost;

    public PostMedia media;
    public LinkPreview linkPreview;
    public Reshare reshare;
    public PostAttachment postAttachment;
    public NoteAttachment noteAttachment;
    public LifeEvent lifeEvent;
    public boolean hasTags;
    public List tags;

    public List reactions;
    public List comments;
    public boolean showCommentComposer;
    public boolean canMessage;
    public boolean canReply;

    public String getPostId() {
        return this.postId;
    }

    public String getOwnerId() {
        return this.ownerId;
    }
}
