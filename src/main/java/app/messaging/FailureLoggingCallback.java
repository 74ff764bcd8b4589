/*
 * Acts as a future callback whose behaviour is chosen by the integer passed at construction, so
 * one class serves several callers. On failure, types 6, 9, 10 and 14 write an error log with
 * their own tag and message, and types 0, 3 and 5 read the failure message. On success, types
 * other than 11 return at once.
 */
package app.messaging;

import java.util.concurrent.CancellationException;

public final class FailureLoggingCallback implements FutureCallback2 {
    /**
     * Chooses the branch in both onFailure and onSuccess; it is fixed for the life of the
     * callback.
     */
    public final int type;

    public FailureLoggingCallback(int i) {
        this.type = i;
    }

    @Override
    public final void onFailure(Throwable th) {
        switch (this.type) {
            case 0:
                th.getMessage();
                return;
            case 1:
                // A cancelled future is told apart from other failures here; for type 1 a
                // CancellationException falls through to the break.
                if (!(th instanceof CancellationException)) {
                    int code = FailureCodes.GENERIC_FAILURE;
                    return;
                }
                break;
            case 3:
                th.getMessage();
                return;
            case 5:
                th.getMessage();
                return;
            case 6:
                Logger4.error(MessagingLogTags.STORY_READ, "GQL -  mark story read/seen failed", th);
                return;
            case 9:
                Logger4.error("SearchServerWarmUp", "Messenger Search: on Warmup RealtimeSearch Ping Failure", th);
                return;
            case 10:
                // The message text is formatted into the log line, so the stack trace is not
                // passed along for type 10.
                Logger4.errorf("SpeakeasyRoomShareSender", "Failed to send message %s", th.getMessage());
                return;
            case 14:
                Logger4.errorWithClass(PromotedPackFetchSource.class, "promoted_pack_fetch_failure", th);
                return;
            default:
                break;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        if (this.type != 11) {
            return;
        }
        // A result counts as empty when the object is null or its result object is null.
        if (obj == null || ((GraphQlResult) obj).getResultObject() == null) {
            new Throwable("Empty result received");
        }
    }
}
