/*
 * Wraps a nullable toggle child, built as Toggle5 with its own field key and type key.
 */
package app.messaging;

public final class ToggleHolder12 extends GraphQLTreeNode implements ToggleHolderModel3 {
    public ToggleHolder12(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ToggleModel getToggle() {
        return (ToggleModel) getCachedNullableTree(-664008627, Toggle5.class, 1219407384);
    }
}
