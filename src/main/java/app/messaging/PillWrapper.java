/*
 * Finds its payload child by a pooled type-name constant and wraps it as a PillPayloadWrapper,
 * returning null when no such child exists.
 */
package app.messaging;

public final class PillWrapper extends BaseModel2 implements NodeHolder5 {
    @Override
    public final ConcreteNode getPillPayload() {
        ElementNode childNodeByName = model.getChildNodeByName(StringPool.getConstant(53), -2100002698);
        return childNodeByName != null ? new PillPayloadWrapper(childNodeByName) : null;
    }

    public PillWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}
