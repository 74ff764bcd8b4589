package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: media, entries, video holder, attachments. Each implementer gives the
 * members it reads; the others stay empty.
 */
public interface MediaAttachmentsSpec2 extends GraphQlNodeMarker {
    default VideoHolderSpec getMedia() {
        return null;
    }

    default ImmutableList getEntries() {
        return null;
    }

    default VideoHolderSpec getVideoHolder() {
        return null;
    }

    default ImmutableList getAttachments() {
        return null;
    }
}
