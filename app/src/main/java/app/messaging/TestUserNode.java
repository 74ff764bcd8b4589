/*
 * Minimal user view with an id and a name, both taken from the base class's shared id and name
 * fields.
 */
package app.messaging;

public final class TestUserNode extends GraphQLTreeNode implements TestUserBase {
    public TestUserNode(int i, int[] iArr) {
        super(i, iArr);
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
