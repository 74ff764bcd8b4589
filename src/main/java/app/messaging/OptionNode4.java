/*
 * Reinterprets this node as a fragment through reinterpretAsFragment and casts the result to
 * ResultNode.
 */
package app.messaging;

public final class OptionNode4 extends TreeJNI implements ParticipantHolder {
    public OptionNode4(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public ResultNode getParticipants() {
        return (ResultNode) reinterpretAsFragment();
    }
}
