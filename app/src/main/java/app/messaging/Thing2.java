/*
 * Exposes a GraphQlTree node as Thing with a meta source built as MetaSource and two views of one
 * field.
 */
package app.messaging;

public final class Thing2 extends GraphQlTree implements Thing {

    public Thing2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public boolean hasValue() {
        // Reads the same key as isFlagged, but through hasFieldValue instead of getBooleanValue.
        return hasFieldValue(1375792975);
    }

    @Override
    public SpanProvider2 getMetaSource() {
        return (SpanProvider2) getRequiredConcreteTree(MetaSource.class, -130623100);
    }

    @Override
    public boolean isFlagged() {
        return getBooleanValue(1375792975);
    }
}
