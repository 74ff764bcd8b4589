/*
 * Bundles a FirebaseInstanceId and two strings into final public fields for a Request2; the
 * constructor takes the instance first, then getProcess and processBusinessMessages.
 */
package app.messaging;

import com.google.firebase.iid.FirebaseInstanceId;

public final class InstanceIdTokenTask implements Request2 {
    public final String getProcess;
    public final FirebaseInstanceId getProcess0;
    public final String processBusinessMessages;

    public InstanceIdTokenTask(FirebaseInstanceId firebaseInstanceId, String process, String businessMessages) {
        this.getProcess0 = firebaseInstanceId;
        this.getProcess = process;
        this.processBusinessMessages = businessMessages;
    }
}
