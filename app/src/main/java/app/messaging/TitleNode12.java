/*
 * Exposes only a name, read from the base class's shared name field.
 */
package app.messaging;

public final class TitleNode12 extends GraphQLTreeNode implements NamedNode19 {
    public TitleNode12(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getName() {
        return getNameField();
    }
}
