/*
 * Observer of MessageSender4 results with two behaviours chosen by kind. Kind 0 forwards results
 * into the live data in $this_sendWithFallback. On an ApiException with code 7, 9 or 13 it instead
 * detaches, cancels the FetchLoader's pending request and calls FetchLoader.refresh to try again.
 * It drops code 104 silently. Other kinds ignore results until one is a success or a failure, then
 * detach. A success runs a FetchTask on the PttFuture's executor; a failure completes the future
 * with the error on the callback executor.
 */
package app.messaging;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.Executor;

public final class CardFetchObserver implements Observer {
    public final int kind;
    public final Object $hudSessionId;
    public final String $messageIdSource;
    public final Object $loader;
    public final Object $onComplete;
    public final Object $result;
    public final Object $this_sendWithFallback;
    public final Object $config;

    /**
     * The kind comes last, and the Object arguments map obj to $onComplete, obj2 to $hudSessionId,
     * obj3 to $this_sendWithFallback, obj4 to $loader, obj5 to $config and obj6 to $result.
     */
    public CardFetchObserver(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, String str, int i) {
        this.kind = i;
        this.$onComplete = obj;
        this.$hudSessionId = obj2;
        this.$this_sendWithFallback = obj3;
        this.$loader = obj4;
        this.$config = obj5;
        this.$result = obj6;
        this.$messageIdSource = str;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        MessageSender4 value2 = (MessageSender4) obj;
        switch (i) {
            case 0: {
                Throwable error = value2.error;
                // The labelled block lets ApiException codes that are not retried break out to the
                // forwarding code below.
                retry: {
                    if (error instanceof ApiException) {
                        ApiException apiException = (ApiException) error;
                        int code = apiException.code;
                        // Codes 7 and 9 skip the inner test and go straight to the retry; code 13
                        // passes the inner test and retries too. Any other code, such as 5, breaks
                        // out of the block.
                        if (code != 7 && code != 9) {
                            Preconditions2.checkNotNull(apiException);
                            if (apiException.code != 13) {
                                break retry;
                            }
                        }
                        // The observer detaches before the refresh, so results from the old
                        // attempt no longer reach this observer.
                        MessagingUtils.removeObserver2(this, this.$hudSessionId);
                        FetchLoader fetchLoader = (FetchLoader) this.$config;
                        // Cancel the request that is still pending before retrying.
                        LoadState current = (LoadState) fetchLoader.presenter.liveData.getValue();
                        // Cancelling happens only when the current state, its request and that
                        // request's handle all exist; otherwise the refresh simply goes ahead.
                        if (current != null) {
                            Object pending = current.request;
                            if (pending != null) {
                                RequestHandle handle = ((Request) pending).handle;
                                if (handle != null) {
                                    handle.cancel();
                                }
                            }
                        }
                        String id = this.$messageIdSource;
                        BundleHolder2 bundle = (BundleHolder2) this.$loader;
                        FetchHost host = (FetchHost) this.$onComplete;
                        Object result = this.$result;
                        // The refresh receives the same host, target live data, bundle, loader,
                        // result and id, so its output reaches the same live data.
                        FetchLoader.refresh(host, (MediatorLiveData) this.$this_sendWithFallback, bundle, fetchLoader, result, id);
                        return;
                    }
                }
                // Code 104 is neither retried nor forwarded, and the observer stays attached for
                // later values.
                if (error instanceof ApiException && ((ApiException) error).code == 104) {
                    return;
                }
                ((LiveData) this.$this_sendWithFallback).postValue(value2);
                return;
            }
            default: {
                // Values that are neither a success nor a failure fall through both checks, and
                // the observer stays attached.
                if (MessageSender4.isSuccess(value2)) {
                    MessagingUtils.removeObserver2(this, this.$hudSessionId);
                    Executor executor = ((PttFuture) this.$config).executor;
                    FetchResult4 fetchResult = (FetchResult4) this.$loader;
                    String id = this.$messageIdSource;
                    java.util.Set set = (java.util.Set) this.$this_sendWithFallback;
                    SetWrapper wrapper = (SetWrapper) this.$result;
                    Executor callbackExecutor = (Executor) this.$onComplete;
                    // The FetchTask gets this observer along with the value, the result wrapper,
                    // the id, the set and the callback executor. The work runs on the PttFuture's
                    // executor rather than on the thread that delivered the value.
                    executor.execute(new FetchTask(fetchResult, this, value2, wrapper, id, set, callbackExecutor));
                } else if (MessageSender4.isFailure(value2)) {
                    MessagingUtils.removeObserver2(this, this.$hudSessionId);
                    PttFuture pttFuture = (PttFuture) this.$config;
                    Throwable error = value2.error;
                    // The future is completed with a null value and the error, with delivery
                    // through the callback executor in $onComplete.
                    PttFuture.completeWith((SetWrapper) this.$result, pttFuture, null, error, (Executor) this.$onComplete);
                    return;
                }
                return;
            }
        }
    }
}
