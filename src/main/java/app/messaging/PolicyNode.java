/*
 * Profile view over the wrapped node. It offers an optional tag list child, which is null when
 * absent, and two boolean fields read directly as the pinned and locked states.
 */
package app.messaging;

public final class PolicyNode extends ReactionEntry implements PolicyProfile {
    @Override
    public MemberListProvider getTagList() {
        ElementNode node = this.node.getNode(111578632);
        if (node != null) {
            return new TagList5(node);
        }
        return null;
    }

    @Override
    public boolean isPinned() {
        return this.node.getBoolean(-129410249);
    }

    @Override
    public boolean isLocked() {
        return this.node.getBoolean(-995375538);
    }

    public PolicyNode(ElementNode elementNode) {
        super(elementNode);
    }
}
