/*
 * Flow kinds with ids held in mFlowId: 0 unknown, 1 install, 2 delete.
 */
package app.messaging;

public enum FlowType {
    UNKNOWN(0),
    INSTALL(1),
    DELETE(2);

    public final int mFlowId;

    FlowType(int flowId) {
        this.mFlowId = flowId;
    }

}
