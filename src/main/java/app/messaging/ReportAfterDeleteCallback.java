/*
 * Reacts to the outcome of a report-after-delete action for a forward controller. onError shows an
 * alert whose message depends on whether the failure was a connection failure. onRetry shows
 * either the report dialog fragment or a plain message, chosen by a mobile config flag; the
 * message id depends on whether the thread is a group.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.messaging.integrity.frx.reportafterdelete.ReportAfterDeleteDialogFragment;

public final class ReportAfterDeleteCallback implements ErrorHandler2 {
    public final FbUserSession userSession;
    public final GroupedForwardController host;

    public ReportAfterDeleteCallback(FbUserSession fbUserSession, GroupedForwardController groupedForwardController) {
        this.userSession = fbUserSession;
        this.host = groupedForwardController;
    }

    @Override // X.ErrorHandler2
    public void onError(FbUserSession fbUserSession, Exception exc) {
        // 0 for a connection failure, 1 for any other error
        int i;
        // Any exception that is not a ServiceException counts as some other error.
        if (exc instanceof ServiceException) {
            PaymentRequestStatus errorCode = ((ServiceException) exc).errorCode;
            PaymentRequestStatus connectionFailure = PaymentRequestStatus.CONNECTION_FAILURE;
            i = 0;
            if (errorCode != connectionFailure) {
                i = 1;
            }
        } else {
            i = 1;
        }
        Context context = this.host.context;
        Resources resources = context.getResources();
        AlertDialogFactory2 alertDialogFactory2 = (AlertDialogFactory2) ComponentLocator2.getComponent(context, 131641);
        DialogStyle style = alertDialogFactory2.style;
        DialogFlags flags = alertDialogFactory2.flags;
        DialogLogger logger = alertDialogFactory2.logger;
        CrashReporter crashReporter = alertDialogFactory2.crashReporter;
        // A new factory is built from the located factory's logger, crash reporter, style and
        // flags, but bound to the controller's context.
        AlertDialogFactory2 alertDialogFactory22 = new AlertDialogFactory2(context, logger, crashReporter, style, flags);
        NullChecks.checkValueNotNull(resources);
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(resources);
        // The title string is fixed; only the message string resource changes for the
        // connection-failure case.
        alertDialogBuilder.title = resources.getString(2132039135);
        alertDialogBuilder.message = resources.getString(i != 0 ? 2132039134 : 2132039133);
        MessengerUtils.registerListener(alertDialogBuilder, alertDialogFactory22);
    }

    @Override // X.ErrorHandler2
    public void onRetry() {
        // The config flag chooses between the dialog fragment and the plain message; both branches
        // use the same pair of ids.
        boolean dialogEnabled = CommonHelpers.getBoolean(ProviderFactory.getMobileConfigProvider(), 36321516220072781L);
        GroupedForwardController groupedForwardController = this.host;
        boolean isGroupThread = groupedForwardController.isGroupThread;
        if (dialogEnabled) {
            int i = isGroupThread ? 2132028302 : 2132028403;
            ReportAfterDeleteDialogFragment.show(groupedForwardController.context, groupedForwardController.threadKey, i);
            return;
        }
        int i = isGroupThread ? 2132028302 : 2132028403;
        groupedForwardController.threadListParams.orNull();
        DialogHelpers.showMessage(ServiceLocator7.get(groupedForwardController.secondaryDialogLauncher), i);
    }
}
