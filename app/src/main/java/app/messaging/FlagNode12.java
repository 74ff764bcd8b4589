/*
 * Holds a single boolean read by getBooleanValue; reached from FlagWrapper5.getLoadedFlag.
 */
package app.messaging;

public final class FlagNode12 extends GraphQLTreeNode implements LoadedFlag {
    public FlagNode12(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public boolean isLoaded() {
        return getBooleanValue(-1644484996);
    }
}
