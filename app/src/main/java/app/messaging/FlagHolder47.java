/*
 * Returns the active provider as a FlagNode16 child read with getCachedNullableTree; StateHolder17
 * reads its own child under the same key.
 */
package app.messaging;

public final class FlagHolder47 extends GraphQlTree implements ActiveHolder2 {
    public FlagHolder47(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public ActiveProvider getActiveProvider() {
        return (ActiveProvider) getCachedNullableTree(3599307, FlagNode16.class, -567374174);
    }
}
