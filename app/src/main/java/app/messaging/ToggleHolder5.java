/*
 * Returns the enabled-flag provider as a ToggleNode4 child, read through getCachedNullableTree and
 * cast to EnabledFlagProvider.
 */
package app.messaging;

public final class ToggleHolder5 extends GraphQlTree implements EnabledFlagHolder2 {
    public ToggleHolder5(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public EnabledFlagProvider getEnabledFlag() {
        return (EnabledFlagProvider) getCachedNullableTree(-586190213, ToggleNode4.class, 903180410);
    }
}
