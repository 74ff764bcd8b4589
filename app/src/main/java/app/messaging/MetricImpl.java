/*
 * MetricValue view over a GraphQlTree node, the class that MetricNode2 and MetricAltNode
 * reinterpret their metric into; it adds nothing beyond the superclass constructor.
 */
package app.messaging;

public final class MetricImpl extends GraphQlTree implements MetricValue {
    public MetricImpl(int i, int[] iArr) {
        super(i, iArr);
    }
}
