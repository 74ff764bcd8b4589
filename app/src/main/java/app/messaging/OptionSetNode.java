/*
 * Pairs an EnabledNode6 with an OptionNode6, reusing StateNode9's first keys for the same two
 * roles but with different classes.
 */
package app.messaging;

public final class OptionSetNode extends GraphQlTree implements OptionSetParent {
    public OptionSetNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final EnabledLeaf2 getEnabled() {
        return (EnabledLeaf2) getCachedNullableTree(-1841954030, EnabledNode6.class, -503663207);
    }

    @Override
    public final OptionParent getOption() {
        return (OptionParent) getCachedNullableTree(-2034953805, OptionNode6.class, -1542634717);
    }
}
