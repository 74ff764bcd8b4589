/*
 * Mirrors Version2: an optional node at the same field id, wrapped here as Stamp, an int with a
 * presence check, and an id from ContinuationHelper.
 */
package app.messaging;

public final class Revision extends BaseModel2 implements CoverHolderTree {
    public Revision(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final StampApi getStamp() {
        ElementNode propTree = this.tree.getTreeField(-19951839);
        if (propTree != null) {
            return new Stamp(propTree);
        }
        return null;
    }

    @Override
    public final int getNumber() {
        return this.tree.getIntField(-2017242462);
    }

    @Override
    public final boolean hasNumber() {
        // hasNumber checks whether the same field id that getNumber reads holds a value.
        return this.tree.hasFieldValue(-2017242462);
    }

    @Override
    public final String getId() {
        return ContinuationHelper.getId(this);
    }
}
