/*
 * Reads the flag child of a tree node and wraps it in a FlagNode3, returning null when the tree
 * gives no child for that key.
 */
package app.messaging;

public final class FlagHolder5 extends BaseModel2 implements FlagHolderModel2 {
    @Override
    public FlagNodeModel getFlag() {
        ElementNode tree = this.tree.getObjectField(-586190213);
        if (tree != null) {
            return new FlagNode3(tree);
        }
        return null;
    }

    public FlagHolder5(ElementNode tree) {
        super(tree);
    }
}
