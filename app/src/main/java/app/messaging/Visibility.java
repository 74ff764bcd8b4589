/*
 * Reads one enum field as ChurnState, handing the helper
 * ChurnState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE alongside the key.
 */
package app.messaging;

public final class Visibility extends GraphQlTree implements ScopeHolderA {
    public Visibility(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ChurnState getScopeA() {
        return (ChurnState) getCachedEnum(-636879120, ChurnState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
