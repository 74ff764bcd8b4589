/*
 * Button under PanelNode4 with an id, a name, a FlagNode36 flag and a HrefNode link. The two
 * children come through different helpers, getTreeCast and getTreeRef, each with its own key.
 */
package app.messaging;

public final class ButtonNode7 extends GraphQlTree implements ButtonParent {
    public ButtonNode7(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final String getId() {
        return getIdValue();
    }

    @Override
    public final String getName() {
        return getNameValue();
    }

    @Override
    public final EnabledLeaf getFlag() {
        return (EnabledLeaf) getTreeCast(FlagNode36.class, -1175943878);
    }

    @Override
    public final HrefLeaf getHref() {
        return (HrefLeaf) getTreeRef(HrefNode.class, -1370610428);
    }
}
