/*
 * Preview under SizeNode10 pairing a caption string with an IdentifiedNode9 child fetched through
 * getTreeCast.
 */
package app.messaging;

public final class PreviewNode3 extends GraphQlTree implements SourceParent {
    public PreviewNode3(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final String getCaption() {
        return getStringValue();
    }

    @Override
    public final IdentifiedLeaf2 getIdentified() {
        return (IdentifiedLeaf2) getTreeCast(IdentifiedNode9.class, -811729720);
    }
}
