/*
 * Reads one enum field and casts it to NodeStatus, passing UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the
 * fallback for getEnumValue.
 */
package app.messaging;

public final class StatusNode13 extends BaseModel2 implements StatusNode13Api {
    @Override
    public NodeStatus getStatus() {
        return (NodeStatus) node.getEnumValue(1344834590, NodeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public StatusNode13(ElementNode elementNode) {
        super(elementNode);
    }
}
