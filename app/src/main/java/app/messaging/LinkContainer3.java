/*
 * Thread link metadata: a required UriNode22 child plus an id, a name and a label read through the
 * nullable-string lookup. FeedConfigNode returns this object as its source.
 */
package app.messaging;

public final class LinkContainer3 extends GraphQLTreeNode implements ThreadMeta {
    public LinkContainer3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public UriNode42 getUriNode() {
        return (UriNode42) getRequiredTree(UriNode22.class, 1749674759);
    }

    @Override
    public String getLabel() {
        return getCachedNullableString(1565793390);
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
