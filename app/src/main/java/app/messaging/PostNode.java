/*
 * Post node with an ID, body text, a creation time read through getTimeValue as a long,
 * attachments built as StoryContainer4, a PostSettingsNode child, and an audience preview gated by
 * a query variable.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class PostNode extends GraphQLTreeNode implements PostNodeProvider {
    public PostNode(int i, int[] iArr) {
        super(i, iArr);
    }

    // Not fetched when the query variable disables this field.
    @Override
    public AudiencePreviewEdgeProvider getAudiencePreview() {
        // Returns null without reading when include_audience_preview matches
        // CollectionUtils2.disabledFlag(), the same check ViewerSettingsNode makes for its gated
        // fields.
        return CollectionUtils2.disabledFlag().equals(getBooleanVariable("include_audience_preview")) ? null : (AudiencePreviewEdgeProvider) getCachedNullableReinterpret(-1212628691, AudiencePreviewEdge.class, -1712563776);
    }

    @Override
    public ImmutableList getAttachments() {
        return getCachedTreeList(-738997328, StoryContainer4.class, 1072285439);
    }

    @Override
    public String getPostBody() {
        return getCachedNullableString(1210412029);
    }

    @Override
    public PostSettingsProvider getPostSettings() {
        return (PostSettingsProvider) getCachedNullableTree(1862304409, PostSettingsNode.class, -694135933);
    }

    @Override
    public long getCreationTime() {
        return getTimeValue(1932333101);
    }

    @Override
    public String getId() {
        return getIdField();
    }
}
