/*
 * Reads two independent boolean fields, pinned and hidden, directly from the wrapped node.
 */
package app.messaging;

public final class FlagsNode3 extends ReactionEntry implements FlagsSpec {
    @Override
    public boolean isPinned() {
        return this.treeReader.getBoolean(2029915398);
    }

    @Override
    public boolean isHidden() {
        return this.treeReader.getBoolean(2087901169);
    }

    public FlagsNode3(ElementNode node) {
        super(node);
    }
}
