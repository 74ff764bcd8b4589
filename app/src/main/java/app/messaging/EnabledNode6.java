/*
 * Boolean leaf exposed through isVisible; OptionSetNode returns it from getEnabled.
 */
package app.messaging;

public final class EnabledNode6 extends GraphQlTree implements EnabledLeaf2 {
    public EnabledNode6(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final boolean isVisible() {
        return getBooleanValue(1240610283);
    }
}
