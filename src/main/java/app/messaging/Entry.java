/*
 * Exposes two optional nodes: one at the field id Ref2 uses for Version2, wrapped here as
 * Revision, and one from AlertBuilderFactory.getNameTree, wrapped as Desc. Either getter gives
 * null when its node is absent.
 */
package app.messaging;

public final class Entry extends BaseModel2 implements CoverHolder2 {
    public Entry(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final CoverHolderTree getRevision() {
        ElementNode propTree = this.tree.getTreeField(-835443858);
        if (propTree != null) {
            return new Revision(propTree);
        }
        return null;
    }

    @Override
    public final DescApi getCoverText() {
        ElementNode propTree = AlertBuilderFactory.getNameTree(this);
        if (propTree != null) {
            return new Desc(propTree);
        }
        return null;
    }
}
