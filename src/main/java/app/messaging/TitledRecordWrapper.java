/*
 * Combines metadata from ApprovalFields.getMetadata with four optional title children, each read
 * by a separate key and each returning null when its child is missing. All four title wrappers
 * take their text from MessengerUtils.getDisplayName, so the children differ only in which node
 * they wrap.
 */
package app.messaging;

public final class TitledRecordWrapper extends BaseModel2 implements TitledRecord {
    public TitledRecordWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public FieldMetadata getMetadata() {
        return ApprovalFields.getMetadata(this);
    }

    @Override
    public FirstTitle getChildA() {
        ElementNode child = this.node.getChildNode(-1249474980);
        if (child == null) {
            return null;
        }
        return new FirstTitleWrapper(child);
    }

    @Override
    public SecondTitle getChildB() {
        // This key, -1249474979, is one above the key getChildA uses (-1249474980), so swapping
        // the two would swap which child each getter returns.
        ElementNode child = this.node.getChildNode(-1249474979);
        if (child == null) {
            return null;
        }
        return new SecondTitleWrapper(child);
    }

    @Override
    public ThirdTitle getChildC() {
        ElementNode child = this.node.getChildNode(-2060497896);
        if (child == null) {
            return null;
        }
        return new ThirdTitleWrapper(child);
    }

    @Override
    public FourthTitle getChildD() {
        ElementNode child = this.node.getChildNode(110371416);
        if (child == null) {
            return null;
        }
        return new FourthTitleWrapper(child);
    }
}
