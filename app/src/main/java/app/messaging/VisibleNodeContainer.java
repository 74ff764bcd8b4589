/*
 * Unlike its neighbours, getFlagRefE uses NodeAccess.getNonNullChild and always returns a new
 * VisibleNodeHolder, never null.
 */
package app.messaging;

public final class VisibleNodeContainer extends BaseModel2 implements FlagHolderM {
    @Override // app.messaging.FlagHolderM
    public FlagHolderL getFlagRefE() {
        ElementNode node = NodeUtils.requireNode(ModelRuntime, -1762978897);
        return new VisibleNodeHolder(node);
    }

    public VisibleNodeContainer(ElementNode rawData) {
        super(rawData);
    }
}
