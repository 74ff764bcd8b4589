/*
 * Exposes two optional nodes: one by field id, wrapped as Version2, and one found through
 * AlertBuilderFactory.getNameTree, wrapped as Owner4. Entry has the same shape with Revision and
 * Desc.
 */
package app.messaging;

public final class Ref2 extends BaseModel2 implements RefApi {
    public Ref2(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final RequestStatusHolderType getVersion() {
        ElementNode propTree = this.tree.getTreeField(-835443858);
        if (propTree != null) {
            return new Version2(propTree);
        }
        return null;
    }

    @Override
    public final OwnerApi getOwnerInfo() {
        ElementNode propTree = AlertBuilderFactory.getNameTree(this);
        if (propTree != null) {
            return new Owner4(propTree);
        }
        return null;
    }
}
