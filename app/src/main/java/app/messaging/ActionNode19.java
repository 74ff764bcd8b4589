/*
 * Action reached from StoryNode15, pairing an EdgeConnectionNode with a UriNode40 target.
 */
package app.messaging;

public final class ActionNode19 extends GraphQlTree implements UrlExperienceParent {
    public ActionNode19(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final MediaItemListParent getEdgeConnection() {
        return (MediaItemListParent) getCachedNullableTree(109770997, EdgeConnectionNode.class, -1951150064);
    }

    /**
     * The target comes through getConcreteTree with a single key, not the three-argument cached
     * form used for the connection.
     */
    @Override
    public final UrlLeaf getActionTarget() {
        return (UrlLeaf) getConcreteTree(UriNode40.class, 722008334);
    }
}
