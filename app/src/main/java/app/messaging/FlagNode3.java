/*
 * Read-only view exposing one boolean field of a tree node.
 */
package app.messaging;

public final class FlagNode3 extends BaseModel2 implements FlagNodeModel {
    @Override
    public boolean isEnabled() {
        return tree.getBooleanField(-446818807);
    }

    public FlagNode3(ElementNode tree) {
        super(tree);
    }
}
