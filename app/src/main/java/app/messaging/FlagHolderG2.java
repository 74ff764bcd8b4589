/*
 * Two-step flag lookup: its child becomes FlagHolderF2, whose own child becomes the FlagModelE
 * holding the boolean.
 */
package app.messaging;

public final class FlagHolderG2 extends BaseModel2 implements FlagWrapperProvider {
    public FlagHolderG2(ElementNode node) {
        super(node);
    }

    @Override
    public FlagProvider2 getFlagHolder() {
        ElementNode node = runtime.getChildNode(1026442562);
        return node != null ? new FlagHolderF2(node) : null;
    }
}
