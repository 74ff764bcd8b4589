/*
 * Wraps the child node returned by getNonNullChild in a TypedEnumNode, so callers reach an enum
 * context through two wrappers.
 */
package app.messaging;

public final class MediaHolderNode2 extends ReactionEntry implements ContextHolderA3 {
    @Override
    public ContextHolderB4 getContextA() {
        ElementNode node = MessagingHelpers2.getNonNullChild(this.treeReader, -1242919782);
        return new TypedEnumNode(node);
    }

    public MediaHolderNode2(ElementNode node) {
        super(node);
    }
}
