/*
 * Reinterprets one field as a TreeModel99 and casts the result to GraphFieldHolderD, so a result
 * that does not implement GraphFieldHolderD throws ClassCastException.
 */
package app.messaging;

public final class ReinterpretNodeB extends TreeJNI implements SourceRefAC {
    public ReinterpretNodeB(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public GraphFieldHolderD getValue() {
        return (GraphFieldHolderD) getCachedReinterpret(-1117149013, TreeModel99.class, 1076393585);
    }
}
