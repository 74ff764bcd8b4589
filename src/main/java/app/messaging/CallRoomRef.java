/*
 * Exposes one child found by a StringTable4 type name and a key, wrapped as CallRoomState, or null
 * when the lookup yields nothing.
 */
package app.messaging;

public final class CallRoomRef extends BaseModel2 implements ActionWrapperType {
    @Override
    public ActionDetailsBaseType getActionDetailsBase() {
        ElementNode nodeFieldByName = this.tree.getNodeFieldByName(StringTable4.getString(93), 1978605940);
        if (nodeFieldByName != null) {
            return new CallRoomState(nodeFieldByName);
        }
        return null;
    }

    public CallRoomRef(ElementNode elementNode) {
        super(elementNode);
    }
}
