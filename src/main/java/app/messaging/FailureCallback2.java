/*
 * Reports a failure to one of two targets chosen by kind, with primary and secondary holding
 * objects whose types depend on that kind. Kind 0 passes the error message and the push metadata
 * to a push notification handler. Any other kind marks the end event on an event logger, adds the
 * message as a parameter, and files a soft report through the zero-balance controller's call log
 * provider.
 */
package app.messaging;

import com.facebook.pushlite.model.PushInfraMetaData;

public final class FailureCallback2 implements ErrorListener3 {
    public final Object primary;
    public final Object secondary;
    public final int kind;
    @Override
    public void onFailure(Throwable error) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                Preconditions2.requireNonNull(error);
                PushNotificationHandler handler = (PushNotificationHandler) primary;
                // A null handler drops the error without reporting it.
                if (handler == null) {
                    return;
                }
                String message = error.getMessage();
                // A null message is replaced by a fixed table string, so the handler always
                // receives text.
                handler.onPushError((PushInfraMetaData) secondary, message == null ? StringTable10.getString(18) : message);
                break;
            }
            default: {
                ZeroBalanceController controller = (ZeroBalanceController) secondary;
                EventLogger16 logger = (EventLogger16) primary;
                logger.markEvent("server_notif_end");
                if (error.getMessage() != null) {
                    error.getMessage();
                }
                logger.addParam("exception", error.getMessage());
                ((CallLogContext) controller.callLogProvider.get()).softReport("ZeroBalanceResultForBasicModeServerActionsController", StringTable4.getString(299), error);
                break;
            }
        }
    }

    public FailureCallback2(Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }
}
