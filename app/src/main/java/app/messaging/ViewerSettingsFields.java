/*
 * A viewer's settings (TypeNodeHolder.getTypeNode, read as ViewerSettingsNode): audience, preview,
 * media and reaction settings, and its id.
 */
package app.messaging;

public interface ViewerSettingsFields extends GraphQlNodeMarker {
    ChannelEdgeProvider getAudienceSettings();

    PostNodeProvider getPreviewSettings();

    AttachmentNodeProvider getMediaSettings();

    RootNode getReactionSettings();

    String getId();
}
