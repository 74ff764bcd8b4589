/*
 * Implements VisibleFlagHolder by returning the Toggle2 built by the inherited
 * getCachedNullableTree under key 1378249051, cast to VisibleFlag.
 */
package app.messaging;

public final class ToggleHolder4 extends GraphQlTree implements VisibleFlagHolder3 {
    public ToggleHolder4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.VisibleFlagHolder
    public VisibleFlag getVisibleFlag() {
        return (VisibleFlag) super.getCachedNullableTree(1378249051, Toggle2.class, 2046979867);
    }
}
