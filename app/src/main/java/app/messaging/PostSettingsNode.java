/*
 * Settings for a post: title and subtitle strings, a visibility enum, reply settings held as a
 * ReplyNode child, and editable, pinned and locked flags, each read with its own key.
 */
package app.messaging;

public final class PostSettingsNode extends GraphQLTreeNode implements PostSettingsProvider {
    public PostSettingsNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getSettingsTitle() {
        return getCachedNullableString(1934047819);
    }

    @Override
    public String getSettingsSubtitle() {
        return getCachedNullableString(-2015564826);
    }

    @Override
    public QuicksnapSource getVisibility() {
        // QuicksnapSource.FALLBACK is passed to getCachedEnum together with the key, and the
        // result is cast back to QuicksnapSource.
        return (QuicksnapSource) getCachedEnum(1523404155, QuicksnapSource.FALLBACK);
    }

    @Override
    public ReplyProvider getReplySettings() {
        return (ReplyProvider) getCachedNullableTree(-1122997398, ReplyNode.class, -1172205404);
    }

    @Override
    public boolean isEditable() {
        return getBooleanValue(-2016929500);
    }

    @Override
    public boolean isPinned() {
        return getBooleanValue(1090755841);
    }

    @Override
    public boolean isLocked() {
        return getBooleanValue(1748666628);
    }
}
