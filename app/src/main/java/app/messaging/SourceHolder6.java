/*
 * Wraps one SourceBase2, produced as a TimedNamedNode through getCachedReinterpret;
 * SourceWrapper2.getSource returns this holder.
 */
package app.messaging;

public final class SourceHolder6 extends TreeWithGraphQL implements SourceHolderBase {
    public SourceHolder6(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.SourceHolderBase
    public final SourceBase2 getSource() {
        return (SourceBase2) super.getCachedReinterpret(-2014939227, TimedNamedNode.class, 984209187);
    }
}
