/*
 * Typed view over an ElementNode that reads a bump's read-state effect and parent thread by
 * numeric field keys.
 */
package app.messaging;

public final class BumpThreadDeltaWrapper extends BaseModel2 {
    public final ReadStateEffect getReadStateEffect() {
        // A missing or unknown value falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE instead of
        // null.
        return (ReadStateEffect) node.getEnumValue(-1370967800, ReadStateEffect.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final SectionNode9 getParentThread() {
        ElementNode elementNode = node.getTreeValue(263249315);
        // Returns null when the node has no parent-thread subtree.
        if (elementNode != null) {
            return new SectionNode9(elementNode);
        }
        return null;
    }

    public BumpThreadDeltaWrapper(ElementNode elementNode) {
        super(elementNode);
    }
}
