package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The root of a feed item: its title, text item list, review and caption blocks, preview, child
 * and entry lists, media root and key.
 */
public interface FeedRootSource {
    String getTitle();

    TextItemListSource getTextItemList();

    MediaAttachmentSource getReviewBlock();

    TextSource2 getCaptionBlock();

    ImmutableList getPreviews();

    ImmutableList getChildren();

    ImmutableList getEntries();

    MediaRootSource getMediaRoot();

    String getKey();
}
