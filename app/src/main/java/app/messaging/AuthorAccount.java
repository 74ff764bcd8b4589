package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: attachments, audios, files, images, stickers.
 */
public interface AuthorAccount extends GraphQlNodeMarker {
    ImmutableList getAttachments();

    ImmutableList getAudios();

    ImmutableList getFiles();

    ImmutableList getImages();

    ImmutableList getStickers();
}
