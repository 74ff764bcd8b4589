/*
 * Wraps one optional ToggleWrapper for ToggleSetBase under a key that SourceGroup also uses;
 * ToggleGroup.getToggleSet returns it.
 */
package app.messaging;

public final class ToggleSet extends TreeWithGraphQL implements ToggleSetBase {
    public ToggleSet(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.ToggleSetBase
    public final ToggleWrapperBase getToggleWrapper() {
        return (ToggleWrapperBase) super.getCachedNullableTree(1091464861, ToggleWrapper.class, -763527521);
    }
}
