/*
 * Wraps a catalog callback so that the controller's user flow is closed and the outcome logged
 * whenever a price lookup completes. An OK status ends the flow as a success and forwards the
 * result to the delegate's onDialogShown. Any other status ends it as failed and turns the call
 * into a delegate onDialogAction, with an event built from the error. onDialogAction always ends
 * the flow as failed. Every path calls IapController.logCompletion after the delegate returns.
 */
package app.messaging;

import com.facebook.payments.dcp.xapp.controller.IapController;

import java.util.Map;

public final class PurchaseCompletionCallback implements ZeroDialogCallback {
    public final IapController controller;
    public final CatalogSync catalogSync;
    public final ZeroDialogCallback delegate;

    public PurchaseCompletionCallback(IapController iapController, ZeroDialogCallback zeroDialogCallback, CatalogSync catalogSync) {
        this.controller = iapController;
        this.catalogSync = catalogSync;
        this.delegate = zeroDialogCallback;
    }

    @Override // app.messaging.ZeroDialogCallback
    public final void onDialogShown(PaymentCallback2 error, KeyKind method, Map<String, ProductPrice> details) {
        IapController iapController = this.controller;
        CatalogSync catalogSync = this.catalogSync;
        ZeroDialogCallback delegate = this.delegate;
        ErrorCode4 paymentStatus = error.getPaymentStatus();
        StringHandler flowHandle = iapController.flowHandle;
        if (paymentStatus == ErrorCode4.OK) {
            // The flow handle may be null; flow logging is then skipped, but the delegate is still
            // called.
            if (flowHandle != null) {
                UserFlowHandle handle = (UserFlowHandle) flowHandle;
                handle.flowLogger.flowEndSuccess(handle.instanceId);
            }
            delegate.onDialogShown(error, method, details);
        } else {
            if (flowHandle != null) {
                String statusName = paymentStatus.name();
                UserFlowHandle handle = (UserFlowHandle) flowHandle;
                handle.flowLogger.flowEndFail(handle.instanceId, statusName, null);
            }
            delegate.onDialogAction(EventFactory.create(error, StringTable13.getStringByIndex(824)), error, method, details);
        }
        // Completion is logged only after the delegate returns, so an exception thrown by the
        // delegate skips this log.
        IapController.logCompletion(error, iapController, catalogSync, details);
    }

    @Override // app.messaging.ZeroDialogCallback
    public final void onDialogError(PaymentCallback2 error, Map<String, ProductPrice> details) {
        onDialogShown(error, null, details);
    }

    @Override // app.messaging.ZeroDialogCallback
    public final void onDialogAction(GraphQlInputBuilder eventCallback, PaymentCallback2 error, KeyKind method, Map<String, ProductPrice> details) {
        IapController iapController = this.controller;
        StringHandler flowHandle = iapController.flowHandle;
        if (flowHandle != null) {
            // The failure reason recorded on the flow is the name of the status enum.
            String statusName = error.getPaymentStatus().name();
            UserFlowHandle handle = (UserFlowHandle) flowHandle;
            handle.flowLogger.flowEndFail(handle.instanceId, statusName, null);
        }
        this.delegate.onDialogAction(eventCallback, error, method, details);
        // Logged after forwarding, the same order as in onDialogShown.
        IapController.logCompletion(error, iapController, this.catalogSync, details);
    }
}
