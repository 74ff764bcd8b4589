/*
 * Reinterprets this node as a ResultNode fragment (ChatHeadUtils.castToChildResult, as BorderNode
 * and the other child-result nodes do).
 */
package app.messaging;

public final class OptionNode4 extends TreeJNI implements ParticipantHolder {
    public OptionNode4(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public ResultNode getParticipants() {
        return ChatHeadUtils.castToChildResult(this);
    }
}
