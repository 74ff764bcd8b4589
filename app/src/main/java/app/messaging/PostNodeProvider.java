/*
 * A post (ViewerSettingsFields.getPreviewSettings and PostEdgeNode.getPostNode, read as PostNode):
 * its audience preview, attachments, body, settings, creation time and id.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface PostNodeProvider extends GraphQlNodeMarker {
    AudiencePreviewEdgeProvider getAudiencePreview();

    ImmutableList getAttachments();

    String getPostBody();

    PostSettingsProvider getPostSettings();

    long getCreationTime();

    String getId();
}
