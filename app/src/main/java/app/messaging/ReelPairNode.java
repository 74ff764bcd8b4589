/*
 * Pairs a ReelNode and a ReelNodeB, each obtained through getCachedNullableConcreteReinterpret
 * with two ints before the class and one after. Each getter passes its own distinct ints, so the
 * primary and secondary lookups never share arguments.
 */
package app.messaging;

public final class ReelPairNode extends GraphQlTree implements ReelPairSource {
    public ReelPairNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ReelSourceA getPrimary() {
        return (ReelSourceA) super.getCachedNullableConcreteReinterpret(-1643693331, -1142294092, ReelNode.class, -1884217075);
    }

    @Override
    public ReelSourceB getSecondary() {
        return (ReelSourceB) super.getCachedNullableConcreteReinterpret(-1631803891, -1130404652, ReelNodeB.class, -1553949774);
    }
}
