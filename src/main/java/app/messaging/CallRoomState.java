/*
 * Reads a room's count, label, name, several boolean flags, an enum state and an optional
 * CallMediaRef child. Each getter reads its value from the tree on every call, and this class
 * caches nothing.
 */
package app.messaging;

public final class CallRoomState extends BaseModel2 implements ActionDetailsBaseType {
    @Override
    public int getRoomCount() {
        return this.tree.getIntField(-282471749);
    }

    @Override
    public String getLabel() {
        return this.tree.getStringField(96632902);
    }

    @Override
    public boolean isMuted() {
        return this.tree.getBooleanField(1304148602);
    }

    @Override
    public boolean isPinned() {
        return this.tree.getBooleanField(-425215151);
    }

    @Override
    public ActionState6 getActionState() {
        // The unset-or-unrecognized constant is passed as the fallback, and the cast narrows the
        // enum result to ActionState6.
        return (ActionState6) this.tree.getEnumField(-366612090, ActionState6.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public ActionHolderType getActionHolder() {
        ElementNode nodeField = this.tree.getNodeField(-413613072);
        if (nodeField != null) {
            return new CallMediaRef(nodeField);
        }
        return null;
    }

    @Override
    public boolean isArchived() {
        return this.tree.getBooleanField(-1427848611);
    }

    @Override
    public boolean isLocked() {
        return this.tree.getBooleanField(334125399);
    }

    @Override
    public String getName() {
        // The name comes through ContinuationHelper instead of a keyed read on the tree.
        return ContinuationHelper.getNameString(this);
    }

    @Override
    public boolean isOpen() {
        return this.tree.getBooleanField(2082110527);
    }

    public CallRoomState(ElementNode elementNode) {
        super(elementNode);
    }
}
