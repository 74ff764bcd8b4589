/*
 * Top of the source chain, reaching SourceGroup, SourceSet, SourceWrapper2, SourceHolder6 and
 * TimedNamedNode in turn through getTree.
 */
package app.messaging;

public final class SourceRoot extends TreeWithGraphQL implements SourceRootBase {
    public SourceRoot(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.SourceRootBase
    public final SourceGroupBase getSourceGroup() {
        return (SourceGroupBase) super.getTree(SourceGroup.class, -853264665);
    }
}
