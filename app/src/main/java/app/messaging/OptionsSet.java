/*
 * Implements NodeListSource by returning the OptionsListHolder that the inherited getSetTree
 * builds under key -899234055.
 */
package app.messaging;

public final class OptionsSet extends GraphQlTree implements NodeListSource {
    public OptionsSet(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.NodeListSource
    public NodeListHolder4 getNodeListHolder() {
        return (NodeListHolder4) super.getSetTree(OptionsListHolder.class, -899234055);
    }
}
