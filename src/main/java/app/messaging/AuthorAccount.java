/*
 * A view that MessageContentListNode implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface AuthorAccount {
    ImmutableList getAudios();

    ImmutableList getFiles();

    ImmutableList getImages();

    ImmutableList getAttachments();

    ImmutableList getStickers();
}
