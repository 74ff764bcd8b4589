/*
 * Resumes either loadAccount (kind 0) or connect on a ConnectionEngine (any other kind) after a
 * suspension. Both branches store the resumed value and set the sign bit of resumeLabel before the
 * call. The callee receives this object as its continuation, and its return value goes back
 * unchanged.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.encryptedbackups.gdrive.viewdata.GoogleDriveViewData;
import com.meta.hatch.network.connection.ConnectionEngine;
import kotlin.coroutines.Continuation;

public final class ConnectionOrDriveContinuation extends ContinuationImpl {
    public final int kind;
    public final Object receiver;

    public Object secondArg;
    public boolean flagTwo;
    public Object firstArg;
    public boolean flagOne;
    public Object resumeValue;

    public int resumeLabel;

    public ConnectionOrDriveContinuation(Object receiverObj, Continuation continuation, int i) {
        this.kind = i;
        this.receiver = receiverObj;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A kind of 1, 5 or -3 all reach connect, so receiver must then be a ConnectionEngine or
        // the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                this.resumeValue = obj;
                this.resumeLabel |= Integer.MIN_VALUE;
                return ((GoogleDriveViewData) receiver).loadAccount(null, this);
            default:
                this.resumeValue = obj;
                this.resumeLabel |= Integer.MIN_VALUE;
                return ((ConnectionEngine) receiver).connect(this);
        }
    }
}
