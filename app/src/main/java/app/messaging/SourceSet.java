/*
 * Wraps one optional SourceWrapper2 for SourceSetBase under the same key ToggleWrapper uses;
 * SourceGroup.getSourceSet returns it.
 */
package app.messaging;

public final class SourceSet extends TreeWithGraphQL implements SourceSetBase {
    public SourceSet(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.SourceSetBase
    public final SourceWrapperBase getSourceWrapper() {
        return (SourceWrapperBase) super.getCachedNullableTree(1862143381, SourceWrapper2.class, 1691426702);
    }
}
