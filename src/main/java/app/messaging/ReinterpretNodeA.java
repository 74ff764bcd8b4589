/*
 * Exposes one child of a GraphQlTree node, read through getCachedReinterpret as ThreadNode5 and
 * returned as TargetLike.
 */
package app.messaging;

public final class ReinterpretNodeA extends GraphQlTree implements TargetNodeHolder {
    public ReinterpretNodeA(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public TargetLike getTargetNode() {
        return (TargetLike) getCachedReinterpret(-1808123221, ThreadNode5.class, 1055088658);
    }
}
