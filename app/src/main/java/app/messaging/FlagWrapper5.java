/*
 * Wraps an optional FlagNode12 child, returned through the nullable tree reader and cast to
 * LoadedFlag.
 */
package app.messaging;

public final class FlagWrapper5 extends GraphQLTreeNode implements LoadedFlagHolder {
    public FlagWrapper5(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public LoadedFlag getLoadedFlag() {
        return (LoadedFlag) getCachedNullableTree(-1683751804, FlagNode12.class, 1357049906);
    }
}
