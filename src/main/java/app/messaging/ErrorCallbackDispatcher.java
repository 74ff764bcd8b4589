/*
 * Adapts one failure-listener interface to many unrelated receivers. Each dispatcher holds an
 * untyped arg and an int kind, and onFailure switches on kind to cast arg to the callback type
 * that branch expects and deliver the Throwable. The static dispatch helper builds such a
 * dispatcher and registers it with a GraphQlExecutor next to the success handler, so a failed
 * request ends in onFailure. The pair (arg, kind) is fixed at construction and must agree, because
 * a mismatched arg fails with ClassCastException.
 */
package app.messaging;

import kotlinx.coroutines.channels.Channel;

import com.facebook.cameracore.ardelivery.xplat.modelmanager.versionfetcher.XplatRemoteModelVersionFetchCompletionCallback;
import com.google.common.util.concurrent.SettableFuture;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// Routes a failure to the callback held in arg; kind selects what arg is and how it is notified.
public final class ErrorCallbackDispatcher implements ErrorListener3 {
    /**
     * Receiver of the failure; its runtime type must match what the kind's branch casts it to, for
     * example a Function1 for kinds 0, 1, 6 and 11 or a Channel for kinds 10 and 16.
     */
    public final Object arg;
    /**
     * Selects the onFailure branch; values 0 to 16 have their own case, and any other value falls
     * to the default, which treats arg as a LinkageListener.
     */
    public final int kind;

    public ErrorCallbackDispatcher(final Object argument, final int n) {
        this.kind = n;
        this.arg = argument;
    }

    /**
     * Stores the future as arg whatever the kind; with kind 9 or 12, onFailure hands it to
     * ProviderHelpers.setFailure.
     */
    public ErrorCallbackDispatcher(final SettableFuture future, final int n) {
        this.kind = n;
        if (9 - n != 0) {
            this.arg = future;
            return;
        }
        this.arg = future;
    }

    /**
     * The int n becomes the new dispatcher's kind, so it must match the runtime type of o as
     * onFailure expects it.
     */
    @NeverInline
    public static void dispatch(final ResponseHandler4 responseHandler4, final GraphQlExecutor graphQlExecutor, final GraphQlRequest3 graphQlRequest3, final Object o, final int n) {
        // Builds a new dispatcher around o as the failure listener and runs on
        // DirectExecutor.INSTANCE. The failure callback then runs on whatever thread completes
        // the request.
        graphQlExecutor.execute(new ErrorCallbackDispatcher(o, n), responseHandler4, graphQlRequest3, DirectExecutor.INSTANCE);
    }

    /**
     * Branches either finish delivery themselves and return, or set function and result and break;
     * kinds 0, 1, 6 and 11 take the break path and are delivered by the single
     * function.invoke(result) after the switch.
     */
    @Override
    public final void onFailure(final Throwable t) {
        Function1 function;
        Object result;
        Channel channel;
        switch (this.kind) {
            case 0: {
                // Most branches null-check t first; kinds 7, 8, 9 and 13 skip this check.
                Preconditions2.checkNotNull(t);
                Logger4.logError("OneTapOtcGraphQLEventHandler", "GraphQL event handler initiate failed", t);
                function = (Function1) this.arg;
                // The function receives a fresh result object whose error field carries t, not the
                // raw Throwable.
                final InitiateErrorResult initiateError = new InitiateErrorResult();
                result = initiateError;
                initiateError.error = t;
                // publishes the field write before the object is handed on
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                break;
            }
            case 1: {
                Preconditions2.checkNotNull(t);
                Logger4.logError("OneTapOtcGraphQLEventHandler", "GraphQL event handler publish failed", t);
                function = (Function1) this.arg;
                final ErrorResultB publishError = new ErrorResultB();
                result = publishError;
                publishError.error = t;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                break;
            }
            case 2:
                Preconditions2.checkNotNull(t);
                ResultWrapper.complete(this.arg, t);
                return;
            case 3:
                Preconditions2.checkNotNull(t);
                ResultWrapper.complete(this.arg, t);
                return;
            case 4: {
                Preconditions2.checkNotNull(t);
                t.getMessage();
                return;
            }
            case 5: {
                Preconditions2.checkNotNull(t);
                final XplatRemoteModelVersionFetchCompletionCallback xplatRemoteModelVersionFetchCompletionCallback = (XplatRemoteModelVersionFetchCompletionCallback) this.arg;
                final String message = t.getMessage();
                // A null message is replaced by an empty string, so the completion callback gets a
                // non-null String here.
                xplatRemoteModelVersionFetchCompletionCallback.onFailure(message == null ? "" : message);
                return;
            }
            case 6:
                Preconditions2.checkNotNull(t);
                function = (Function1) this.arg;
                // Example: a Throwable built without a message yields null here, so the function
                // receives the text "Missing error message".
                result = t.getMessage();
                if (result == null) {
                    result = "Missing error message";
                }
                break;
            // Kinds 7 and 8 wrap t as the cause of a RemoteKeyException with a fixed message
            // before notifying their key callback.
            case 7:
                ((FutureCallback2) this.arg).onError(new RemoteKeyException("Unable to retrieve remote keys", t));
                return;
            case 8:
                ((KeyListCallback) this.arg).onError(new RemoteKeyException("Unable to retrieve list of keys from server", t));
                return;
            case 9:
                ProviderHelpers.setFailure(this.arg, t);
                return;
            case 10: {
                Preconditions2.checkNotNull(t);
                channel = (Channel) this.arg;
                // t is wrapped in a new Exception so the failure value carries an Exception; after
                // the single send the channel is closed with no cause, which ends it normally for
                // its reader.
                final Exception wrapped = new Exception(t);
                final FailureValue failureValue = new FailureValue(0);
                failureValue.error = wrapped;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                channel.send(failureValue);
                channel.close((Throwable) null);
                return;
            }
            case 11:
                Preconditions2.checkNotNull(t);
                function = (Function1) this.arg;
                // The message text comes from ErrorMessageHelper.toMessage with the argument 105,
                // not from t.getMessage().
                result = ErrorMessageHelper.toMessage(t, 105);
                break;
            case 12:
                Preconditions2.checkNotNull(t);
                ProviderHelpers.setFailure(this.arg, t);
                return;
            case 13:
                AlphaMath.signal(this.arg);
                return;
            case 14: {
                Preconditions2.checkNotNull(t);
                t.getMessage();
                return;
            }
            case 15: {
                Preconditions2.checkNotNull(t);
                // The holder's key must be non-null; it is paired with t in a ResultWrapper3 and
                // published to the holder's state cell, so observers see which key failed.
                final QueryStateHolder holder = (QueryStateHolder) this.arg;
                final MutableStateCell stateFlow = holder.stateFlow;
                final QueryKey key = holder.key;
                Preconditions2.checkNotNull(key);
                final ResultWrapper3 resultWrapper3 = new ResultWrapper3();
                resultWrapper3.value = key;
                resultWrapper3.error = t;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                MutableStateHolder.publish(null, resultWrapper3, (MutableStateHolder) stateFlow);
                return;
            }
            case 16: {
                Preconditions2.checkNotNull(t);
                channel = (Channel) this.arg;
                // Same send-then-close order as kind 10, but the holder keeps t unwrapped and goes
                // through ConsentFailure.of before being sent.
                final ErrorHolder errorHolder = new ErrorHolder(0);
                errorHolder.error = t;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                channel.send(ConsentFailure.of(errorHolder));
                channel.close((Throwable) null);
                return;
            }
            default:
                // Every kind not matched above reaches this branch, so an arg that is not a
                // LinkageListener fails here with ClassCastException.
                Preconditions2.checkNotNull(t);
                ((LinkageListener) this.arg).onError(t);
                return;
        }
        function.invoke(result);
    }
}
