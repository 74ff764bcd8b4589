/*
 * Groups an attachment style string, an aspect ratio, a ThumbnailHolder and two raw lists, the
 * substyles and the visible attachments.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface MediaAttachmentsSpec extends GraphNode {
    default ImmutableList getSubstyles() {
        return null;
    }

    default String getGraphQLAttachmentStyle() {
        return null;
    }

    default GraphQLAttachmentAspectRatio getAspectRatio() {
        return null;
    }

    default ThumbnailHolder getAudioVizStyle() {
        return null;
    }

    default ImmutableList getVisibleMediaAttachments() {
        return null;
    }
    default ImmutableList getImages() { return null; }
    default isPositive getThumbnail() { return null; }
    default ImmutableList getVariants() { return null; }
    default String getTitle() { return null; }
    default LayoutEnum getLayout() { return null; }
}
