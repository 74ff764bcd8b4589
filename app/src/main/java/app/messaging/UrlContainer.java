/*
 * Preview holder with an id, a name, a required UrlNode8 and a gated ephemeral-curation config,
 * shaped like ItemNode14 except for its URI child.
 */
package app.messaging;

public final class UrlContainer extends GraphQLTreeNode implements PreviewHolder6 {
    public UrlContainer(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ThreadInfo2 getConfig() {
        // Returns null when fetch_ephemeral_curation_friendship equals the disabled value, so
        // callers must handle a null config even when the field exists.
        if (CollectionUtils2.getDisabledValue().equals(getBooleanVariable("fetch_ephemeral_curation_friendship"))) {
            return null;
        }
        return (ThreadInfo2) getCachedNullableReinterpret(-143699030, EphemeralCurationNode.class, -1403051620);
    }

    @Override
    public PreviewUriNode getUriNode() {
        return (PreviewUriNode) getRequiredTree(UrlNode8.class, -1229784627);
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
