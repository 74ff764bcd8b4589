/*
 * Both branches store the resumed value and set the sign bit of resumeLabel before calling the
 * chosen method again with this object as the continuation. The method's return value, which may
 * be the suspended marker, is passed back unchanged.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.encryptedbackups.gdrive.viewdata.GoogleDriveViewData;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * kind 0 resumes loadBackup on GoogleDriveViewData, and any other kind resumes emit on a
 * FlowCollector.
 */
public final class DriveEmitContinuation extends ContinuationImpl {
    public final int kind;
    public final Object receiver;

    public Object secondArg;
    public boolean flag;
    public int intArg;
    public Object firstArg;
    public Object resumeValue;

    public int resumeLabel;

    public DriveEmitContinuation(Object obj, Continuation continuation, int i) {
        this.kind = i;
        this.receiver = obj;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                this.resumeValue = obj;
                this.resumeLabel |= Integer.MIN_VALUE;
                return ((GoogleDriveViewData) receiver).loadBackup(null, null, this, null, false);
            default:
                this.resumeValue = obj;
                this.resumeLabel |= Integer.MIN_VALUE;
                // For any non-zero kind receiver must be a FlowCollector; emit is called with a
                // null value and this continuation.
                return ((FlowCollector) receiver).emit(null, this);
        }
    }
}
