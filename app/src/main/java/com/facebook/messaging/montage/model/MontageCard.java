package com.facebook.messaging.montage.model;

import com.facebook.messaging.model.attachment.Attachment;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.google.common.collect.ImmutableList;

/**
 * One card (story item) of a stories bucket: the message that carries it, the card's own id, who
 * posted it and when, the thread it was posted in, its actor type, whether it is muted, a text
 * card's text, and its attachments and media.
 */
public final class MontageCard {
    public final String id;
    public final String cardId;
    public final MontageUser owner;
    public final long timestamp;
    /** The thread of the card, or null when it has none. */
    public final Long threadKey;
    /** The name of the card's actor type (user, page, birthday, ...). */
    public final String actorType;
    public final boolean isMuted;
    /** Set only for text cards. */
    public final String text;
    private final ImmutableList<Attachment> attachments;
    private final ImmutableList<MediaResource> mediaResources;
    /** Set when the card's text has been edited in the viewer, cleared when the text is emptied. */
    public boolean hasEditedText;

    public MontageCard(String id, String cardId, MontageUser owner, long timestamp, Long threadKey,
            String actorType, boolean isMuted, String text, ImmutableList<Attachment> attachments,
            ImmutableList<MediaResource> mediaResources) {
        this.id = id;
        this.cardId = cardId;
        this.owner = owner;
        this.timestamp = timestamp;
        this.threadKey = threadKey;
        this.actorType = actorType;
        this.isMuted = isMuted;
        this.text = text;
        this.attachments = attachments;
        this.mediaResources = mediaResources;
    }

    public ImmutableList<Attachment> getAttachments() {
        return attachments;
    }

    public ImmutableList<MediaResource> getMediaResources() {
        return mediaResources;
    }
}
