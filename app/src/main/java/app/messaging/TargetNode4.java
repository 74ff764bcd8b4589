/*
 * TargetHolder view whose one getter reinterprets its target field as a TimedNamedNode and returns
 * it typed as SourceBase2.
 */
package app.messaging;

public final class TargetNode4 extends GraphQlTree implements TargetHolder {
    public TargetNode4(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final SourceBase2 getTarget() {
        return (SourceBase2) getCachedReinterpret(-2014939227, TimedNamedNode.class, 984209187);
    }
}
