/*
 * Request handler that holds a pending future and id, and at construction gets the app context, a
 * located service and a scheduler. submit never returns normally: every call throws.
 */
package app.messaging;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

public final class SubmitRequestHandler implements RequestHandler3 {
    public ListenableFuture pendingFuture;
    public String pendingId;
    public final Context context = AppContextProvider.get();
    public final ServiceHolder service = (ServiceHolder) ServiceLocator6.getService(149120);
    public final Provider4 scheduler = ChatHeadUtils.createLargeSpec();

    @Override
    public void submit(ActionRequest request) {
        throw ExceptionFactory.createAndThrow();
    }
}
