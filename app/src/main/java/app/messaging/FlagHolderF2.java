/*
 * Wraps a child node as FlagModelE for getFlag, or returns null if runtime finds no child.
 */
package app.messaging;

public final class FlagHolderF2 extends BaseModel2 implements FlagProvider2 {
    public FlagHolderF2(ElementNode node) {
        super(node);
    }

    @Override
    public FlagHolder2 getFlag() {
        ElementNode node = runtime.getChildNode(1429193398);
        return node != null ? new FlagModelE(node) : null;
    }
}
