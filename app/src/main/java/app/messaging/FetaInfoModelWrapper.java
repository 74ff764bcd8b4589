/*
 * Reads FETA info from an ElementNode tree. Each call returns a new FlagNode28 over the child
 * node, or null when the child is absent.
 */
package app.messaging;

public final class FetaInfoModelWrapper extends BaseModel2 implements FetaInfoHolder {
    public FetaInfoModelWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public FlagSource getFetaInfo() {
        ElementNode child = this.tree.getNode(981125349);
        return child != null ? new FlagNode28(child) : null;
    }
}
