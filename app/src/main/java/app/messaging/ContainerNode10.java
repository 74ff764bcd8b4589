/*
 * TargetContainer view that exposes one nested TargetNode4, giving a two-step path from this node
 * down to the TimedNamedNode target.
 */
package app.messaging;

public final class ContainerNode10 extends GraphQlTree implements TargetContainer {
    public ContainerNode10(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final TargetHolder getTargetNode() {
        return (TargetHolder) getCachedNullableTree(975628804, TargetNode4.class, 1268533942);
    }
}
