/*
 * Viewer settings node giving an ID and four settings subtrees; audience, media and reaction
 * settings each depend on a boolean query variable, while preview settings are always read.
 */
package app.messaging;

public final class ViewerSettingsNode extends GraphQLTreeNode implements ViewerSettingsFields {
    public ViewerSettingsNode(int i, int[] iArr) {
        super(i, iArr);
    }

    // Not fetched when the query variable disables this field.
    @Override
    public ChannelEdgeProvider getAudienceSettings() {
        // The cached read runs only when the include_audience variable differs from
        // CollectionUtils2.disabledFlag(); on a match the getter returns null without touching the
        // field, and the media and reaction getters follow the same pattern.
        return CollectionUtils2.disabledFlag().equals(getBooleanVariable("include_audience")) ? null : (ChannelEdgeProvider) getCachedNullableReinterpret(435404027, ChannelEdgeNode.class, 1894523112);
    }

    /**
     * Ungated read, with the same key, class and second key as PostEdgeNode.getPostNode, so both
     * give a PostNode.
     */
    @Override
    public PostNodeProvider getPreviewSettings() {
        return (PostNodeProvider) getCachedReinterpret(-2088478787, PostNode.class, 1567912694);
    }

    // Not fetched when the query variable disables this field.
    @Override
    public AttachmentNodeProvider getMediaSettings() {
        return CollectionUtils2.disabledFlag().equals(getBooleanVariable("include_media")) ? null : (AttachmentNodeProvider) getCachedNullableReinterpret(1045096237, AttachmentNode4.class, 126820296);
    }

    // Not fetched when the query variable disables this field.
    @Override
    public RootNode getReactionSettings() {
        return CollectionUtils2.disabledFlag().equals(getBooleanVariable("include_reactions")) ? null : (RootNode) getCachedNullableReinterpret(544925747, RootNode5.class, 222838671);
    }

    @Override
    public String getId() {
        return getIdField();
    }
}
