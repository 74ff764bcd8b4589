/*
 * Reads a node holding three optional child trees (a Holder32, a SourceRefAB and a SourceRefAC),
 * an optional string and a boolean, and builds each child as the concrete class passed to
 * getCachedNullableTree.
 */
package app.messaging;

public final class PairTreeNode extends TreeJNI implements Holder10 {
    public PairTreeNode(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public Holder32 getHolder5() {
        return (Holder32) getCachedNullableTree(-1479097612, EnumPairNode.class, -21813516);
    }

    @Override
    public String getText10() {
        return getCachedNullableString(-147132913);
    }

    @Override
    public SourceRefAB getSourceAB() {
        return (SourceRefAB) getCachedNullableTree(339340927, ReinterpretNode4.class, 399363930);
    }

    @Override
    public SourceRefAC getSourceAC() {
        return (SourceRefAC) getCachedNullableTree(-194986338, ReinterpretNodeB.class, 355811299);
    }

    @Override
    public boolean isRunning3() {
        // Uses the same field id as DetailNode9.isRunning4.
        return getBooleanValue(1565553213);
    }
}
