/*
 * Combines two settings, a Visibility tree carrying a ChurnState enum and a FlagHolder58 leading
 * to a Flag9 boolean, each read from its own keyed field.
 */
package app.messaging;

public final class Settings5 extends GraphQlTree implements MixedView {
    public Settings5(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ScopeHolderA getVisibility() {
        return (ScopeHolderA) getCachedNullableTree(1296998087, Visibility.class, -265568280);
    }

    @Override
    public ScopeHolderB getFlagHolder() {
        return (ScopeHolderB) getCachedNullableTree(3433103, FlagHolder58.class, -137470407);
    }
}
