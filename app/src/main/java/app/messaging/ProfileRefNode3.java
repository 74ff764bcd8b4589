/*
 * Converts the reader itself into ProfileRefData by casting it to GraphQlTree, so the reader must
 * be one.
 */
package app.messaging;

public final class ProfileRefNode3 extends ReactionEntry implements ConfigHolderB2 {
    @Override
    public ProfileRefData getConfigB() {
        return AlertBuilderFactory.toProfileRefData((GraphQlTree) this.treeReader);
    }

    public ProfileRefNode3(ElementNode node) {
        super(node);
    }
}
