/*
 * Story reference with an id, a name, a required ExternalUriNode and an ephemeral-curation config,
 * gated the same way as in FeedConfigNode and UrlContainer.
 */
package app.messaging;

public final class ItemNode14 extends GraphQLTreeNode implements StoryRefNode3 {
    public ItemNode14(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ThreadInfo2 getConfig() {
        // A variable equal to getDisabledValue returns null before the field is touched; any other
        // result goes on to the nullable reinterpret lookup.
        if (CollectionUtils2.getDisabledValue().equals(getBooleanVariable("fetch_ephemeral_curation_friendship"))) {
            return null;
        }
        return (ThreadInfo2) getCachedNullableReinterpret(-143699030, EphemeralCurationNode.class, -1403051620);
    }

    @Override
    public UriLinkNode3 getUriNode() {
        return (UriLinkNode3) getRequiredTree(ExternalUriNode.class, 1630204418);
    }

    @Override
    public String getId() {
        return getIdField();
    }

    @Override
    public String getName() {
        return getNameField();
    }
}
