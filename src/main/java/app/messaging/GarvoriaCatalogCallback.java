/*
 * Bridges a price lookup callback into a suspended coroutine. Each callback uses IapBloksBridge to
 * turn the status, the prices and a copy of the requested product ids into a result map, then
 * resumes the continuation with it. onDialogError goes through onDialogShown, and onDialogAction
 * differs only in passing its eventCallback.
 */
package app.messaging;

import kotlinx.coroutines.CancellableContinuation;
import com.facebook.payments.dcp.iap.internal.bloksbridge.IapBloksBridge;

import java.util.ArrayList;
import java.util.Map;

public final class GarvoriaCatalogCallback implements ZeroDialogCallback {
    public final ArrayList productIds;
    public final CancellableContinuation continuation;

    public GarvoriaCatalogCallback(ArrayList list, CancellableContinuation cancellableContinuation) {
        this.productIds = list;
        this.continuation = cancellableContinuation;
    }

    @Override // app.messaging.ZeroDialogCallback
    public final void onDialogShown(PaymentCallback2 error, KeyKind method, Map<String, ProductPrice> details) {
        Map result = IapBloksBridge.toResultMap(null, error, details, ListUtils.copyOf(this.productIds));
        CancellableContinuation cont = this.continuation;
        // The continuation is resumed only while it is active, so a callback that comes after
        // cancellation or after a first resume is ignored.
        if (cont.isActive()) {
            cont.resumeWith(result);
        }
    }

    @Override // app.messaging.ZeroDialogCallback
    public final void onDialogError(PaymentCallback2 error, Map<String, ProductPrice> details) {
        onDialogShown(error, null, details);
    }

    @Override // app.messaging.ZeroDialogCallback
    public final void onDialogAction(GraphQlInputBuilder eventCallback, PaymentCallback2 error, KeyKind method, Map<String, ProductPrice> details) {
        Map result = IapBloksBridge.toResultMap(eventCallback, error, details, ListUtils.copyOf(this.productIds));
        CancellableContinuation cont = this.continuation;
        if (cont.isActive()) {
            cont.resumeWith(result);
        }
    }
}
