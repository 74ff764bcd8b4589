/*
 * Wraps one optional SourceSet for SourceGroupBase under the same key ToggleSet uses;
 * SourceRoot.getSourceGroup returns it.
 */
package app.messaging;

public final class SourceGroup extends TreeWithGraphQL implements SourceGroupBase {
    public SourceGroup(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.SourceGroupBase
    public final SourceSetBase getSourceSet() {
        return (SourceSetBase) super.getCachedNullableTree(1091464861, SourceSet.class, -1254646442);
    }
}
