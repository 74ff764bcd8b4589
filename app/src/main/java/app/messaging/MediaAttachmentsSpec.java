/*
 * Groups an attachment style string, an aspect ratio, a ThumbnailHolder and two raw lists, the
 * substyles and the visible attachments.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface MediaAttachmentsSpec extends GraphNode {
    ImmutableList getSubstyles();

    String getGraphQLAttachmentStyle();

    GraphQLAttachmentAspectRatio getAspectRatio();

    ThumbnailHolder getAudioVizStyle();

    ImmutableList getVisibleMediaAttachments();
    default ImmutableList getImages() { return null; }
    default isPositive getThumbnail() { return null; }
    default ImmutableList getVariants() { return null; }
    default String getTitle() { return null; }
    default LayoutEnum getLayout() { return null; }
}
