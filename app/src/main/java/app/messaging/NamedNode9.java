/*
 * Presents a node's id, name and a subtitle; the subtitle goes through the base class's cached
 * nullable-string lookup.
 */
package app.messaging;

public final class NamedNode9 extends GraphQLTreeNode implements NamedSubtitled {
    public NamedNode9(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getSubtitle() {
        return getCachedNullableString(749514962);
    }

    @Override
    public String getId() {
        return getIdField();
    }

    @Override
    public String getName() {
        return getNameField();
    }
}
