/*
 * Wraps one optional ToggleHolder7 for ToggleWrapperBase under a key that SourceSet.getSource also
 * uses; ToggleSet.getToggle returns it.
 */
package app.messaging;

public final class ToggleWrapper extends TreeWithGraphQL implements ToggleWrapperBase {
    public ToggleWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.ToggleWrapperBase
    public final ToggleBase getToggle() {
        return (ToggleBase) super.getCachedNullableTree(1862143381, ToggleHolder7.class, -1433564928);
    }
}
