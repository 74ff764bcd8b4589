/*
 * Exposes an optional Status node, an int with a presence check, and an id from
 * ContinuationHelper. Revision reads the same field ids the same way.
 */
package app.messaging;

public final class Version2 extends BaseModel2 implements RequestStatusHolderType {
    public Version2(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final RequestStatusType getRevision() {
        ElementNode propTree = this.tree.getTreeField(-19951839);
        if (propTree != null) {
            return new Status(propTree);
        }
        return null;
    }

    @Override
    public final int getNumber() {
        return this.tree.getIntField(-2017242462);
    }

    @Override
    public final boolean hasNumber() {
        // Checks whether the field that getNumber reads holds a value.
        return this.tree.hasFieldValue(-2017242462);
    }

    @Override
    public final String getId() {
        return ContinuationHelper.getId(this);
    }
}
