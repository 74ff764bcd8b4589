/*
 * Describes an action with an id, a name, a link child read as LinkNode34 and a target child read
 * as LinkTargetNode2.
 */
package app.messaging;

public final class ActionNode17 extends GraphQlTree implements ActionType5 {
    public ActionNode17(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public LinkType2 getActionLink() {
        return (LinkType2) getCachedNullableTree(346045396, LinkNode34.class, 2086134937);
    }

    /**
     * Unlike the link, the target comes from getCachedNonNullTree, which receives the node class
     * and one int but no separate field key.
     */
    @Override
    public LinkTargetType getActionTarget() {
        return (LinkTargetType) getCachedNonNullTree(LinkTargetNode2.class, -1037909773);
    }

    @Override
    public String getId() {
        return getIdValue();
    }

    @Override
    public String getName() {
        return getNameValue();
    }
}
