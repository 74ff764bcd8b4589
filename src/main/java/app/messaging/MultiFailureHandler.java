/*
 * Handles a failure in one of nine ways chosen by tag, casting first and second to the types each
 * case needs; tags 1 and 8 and unknown tags do nothing. The cases range from logging an upload
 * sender error and passing on a wrapped exception, through posting work to a handler or updating
 * live data, to failing a channel, a future or an observable result with the error.
 */
package app.messaging;

import kotlinx.coroutines.channels.Channel;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.encryptedbackups.statemanager.model.FetchVirtualDeviceInfoGraphQLException;
import com.facebook.graphql.error.GraphQLError;
import com.facebook.tigon.TigonErrorException;
import com.google.common.base.Function;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

/**
 * Failure callback shared by several requests; the tag selects the handling.
 */
public final class MultiFailureHandler implements ErrorListener3 {

    public final int tag;
    public final Object first;
    public final Object second;

    /**
     * first holds the observer argument and second the stream argument, whatever types a given tag
     * casts them to.
     */
    public MultiFailureHandler(Object stream, Object observer, int tag) {
        this.tag = tag;
        this.first = observer;
        this.second = stream;
    }

    @Override
    public final void onFailure(Throwable t) {
        switch (tag) {
            case 0: {
                // Tag 0: first is a LoopingUploadSender and second a Function1. Each kind of error
                // is logged with a one-element values array and no index.
                Preconditions2.checkNotNull(t);
                Object o;
                if (t instanceof GraphQlServiceError) {
                    LoopingUploadSender config = (LoopingUploadSender) first;
                    int[] values = new int[] {1021646192};
                    GraphQLError error = ((GraphQlServiceError) t).error;
                    Preconditions2.requireNotNull(error);
                    LoopingUploadSender.logGraphQlError(config, error, null, values);
                    LoopingUploadSender.logSummary(config, ((GraphQlServiceError) t).summary, null, values[0]);
                } else if (t instanceof QueryErrorException) {
                    LoopingUploadSender config = (LoopingUploadSender) first;
                    int[] values = new int[] {1021646192};
                    LoopingUploadSender.logTigonError(config, ((QueryErrorException) t).tigonError, null, values);
                    LoopingUploadSender.logSummary(config, ((QueryErrorException) t).summary, null, values[0]);
                } else if (t instanceof TigonErrorException) {
                    LoopingUploadSender config = (LoopingUploadSender) first;
                    int[] values = new int[] {1021646192};
                    LoopingUploadSender.logTigonError(config, ((TigonErrorException) t).tigonError, null, values);
                } else {
                    LoopingUploadSender config = (LoopingUploadSender) first;
                    int[] values = new int[] {1021646192};
                    LoopingUploadSender.logErrorString(config, null, t.toString(), values);
                }
                // Every error kind ends the same way: the callback receives a new
                // FetchVirtualDeviceInfoGraphQLException rather than the original throwable.
                Function1 callback = (Function1) second;
                o = new FetchVirtualDeviceInfoGraphQLException("graphql error", 0);
                callback.invoke(o);
                return;
            }
            case 2: {
                Preconditions2.checkNotNull(t);
                AutofillSettingsCallback callback = (AutofillSettingsCallback) first;
                callback.onFinished();
                return;
            }
            case 3: {
                Preconditions2.checkNotNull(t);
                String msg = t.getMessage();
                OverrideChecker checker = (OverrideChecker) second;
                Notifier3 logger = checker.notifier;
                String string = checker.label;
                EventLogHelpers.logEvent(EventType.Contact, logger, null, null, string, msg);
                return;
            }
            case 4: {
                // Tag 4 does not read the error; it posts a runnable wrapping the continuation in
                // second to the handler in first, so the runnable runs on that handler's thread.
                Handler handler = (Handler) first;
                SuspendFunction2 continuation = (SuspendFunction2) second;
                handler.post(new SuspendRunnable(continuation));
                return;
            }
            case 5: {
                Preconditions2.checkNotNull(t);
                // When the AtomicBoolean in first is already set, the failure is dropped without
                // logging; otherwise it is logged and the callback gets the failure wrapped in an
                // ErrorExtractor.
                if (!((AtomicBoolean) first).get()) {
                    Logger4.warning(StringFormatter.lookupString(238), "Content preference mutation failed", t);
                    Function1 callback = (Function1) second;
                    Object o = CommonHelpers.createFailure(t);
                    ErrorExtractor extractor = new ErrorExtractor(o);
                    callback.invoke(extractor);
                    return;
                }
                return;
            }
            case 6: {
                // Ignores the error: the updater chosen for the state in second moves the live
                // data in first to FailedState.
                LiveDataUpdaters.forState(((ContentState) second).state)
                        .update((MutableLiveData) first, FailedState.INSTANCE);
                return;
            }
            case 7: {
                Preconditions2.checkNotNull(t);
                // The result in second is failed before the channel in first is closed with the
                // same error.
                ResultWrapper.failWith(second, t);
                Channel channel = (Channel) first;
                channel.close(t);
                return;
            }
            case 9: {
                PendingFetchRegistry registry = (PendingFetchRegistry) first;
                ResultFuture f = (ResultFuture) second;
                // Cancels the handle of any pending fetch stored under a fixed key before failing
                // the future with t; when there is no entry, only the cancel is skipped.
                String key = StringTable12.lookupString(972);
                PendingFetch pendingFetch = (PendingFetch) registry.pending.get(key);
                if (pendingFetch != null) {
                    pendingFetch.handle.cancel();
                }
                f.setException(t);
                return;
            }
            case 10: {
                Preconditions2.checkNotNull(t);
                // first is a Function that maps t to another Throwable; its result becomes an
                // error ResultState on the holder, and observers are notified with that new value.
                ResultHolder holder = (ResultHolder) second;
                Object error = first;
                Object error2 = ((Function) error).apply(t);
                holder.value = ResultState.fromError((Throwable) error2);
                ResultState newValue = holder.value;
                ((ObservableValue) holder).observable.notifyObservers(newValue);
                return;
            }
            default: {
                return;
            }
        }
    }
}
