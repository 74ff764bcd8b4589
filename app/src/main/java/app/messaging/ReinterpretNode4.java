/*
 * Reinterprets one field as an EmptyNode and casts the result to MarkerLinkC, so a result that
 * does not implement MarkerLinkC throws ClassCastException.
 */
package app.messaging;

public final class ReinterpretNode4 extends TreeJNI implements SourceRefAB {
    public ReinterpretNode4(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public MarkerLinkC getValue() {
        return (MarkerLinkC) getCachedReinterpret(862874948, EmptyNode.class, -810688903);
    }
}
