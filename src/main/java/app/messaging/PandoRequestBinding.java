/*
 * Starts a Pando GraphQL request and returns a task that can cancel it. Without a Garvoria context
 * createTask returns null. Otherwise it sets the request's active fields from tree and initiates
 * it on the shared executor with a state object holding the request id and a tracker for the
 * callback. It wraps the cancel token in a CancelableTask and registers a RequestObserver with the
 * context's dispatcher unless that dispatcher is detached. It then dispatches a ResponseHandler.
 * The tree also serves as the key.
 */
package app.messaging;

import com.facebook.pando.IPandoGraphQLService;
import com.facebook.pando.IPandoGraphQLService$Token;
import com.facebook.pando.PandoDataJNI;
import com.facebook.pando.PandoGraphQLRequest;

import java.util.List;
import java.util.concurrent.Executor;

import redex.$StoreFenceHelper;

public final class PandoRequestBinding implements TaskFactory2 {
  public static final Executor executor = DirectExecutor5.INSTANCE;
  public IPandoGraphQLService service;
  public PandoDataJNI dataJni;
  public PandoGraphQLRequest request;
  public TreeJNI tree;
  public VisibilityState2 observer;

  @Override
  public Runnable createTask(GarvoriaContext context, PaymentCallback3 callback, String requestId) {
    NullChecks.checkNotNullParameter(requestId);
    NullChecks.checkNotNull(callback);
    if (context == null) {
      return null;
    }

    PandoGraphQLRequest request = this.request;
    request.setActiveFieldsProviderFromTree(this.tree);

    PandoCallbackState requestState = new PandoCallbackState();
    requestState.requestId = requestId;
    requestState.tracker = CoroutineUtils.createTracker(callback);
    $StoreFenceHelper.DUMMY_VOLATILE = 0;

    // initiate must return a non-null cancel token, because the returned task cancels through it.
    IPandoGraphQLService$Token token = this.service.initiate(this.dataJni, request, requestState, executor).cancelToken;
    NullChecks.checkNotNullExpression(token);
    CancelableTask task = new CancelableTask();
    task.token = token;

    $StoreFenceHelper.DUMMY_VOLATILE = 0;

    CacheDispatcher dispatcher = AccessChecker.getDispatcher(context);
    RequestObserver requestObserver = new RequestObserver(requestId);
    // A detached dispatcher gets no pending observer but is still handed the response handler
    // below.
    if (!dispatcher.detached) {
      List pending = dispatcher.pending;
      synchronized (pending) {
        pending.add(requestObserver);
      }
    }

    dispatcher.dispatch(new ResponseHandler(requestState, task, this, requestId));

    return task;
  }

  @Override
  public Object getKey() {
    return this.tree;
  }
}
