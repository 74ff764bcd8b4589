/*
 * A single LiveData observer with three behaviours chosen by kind, each of which detaches itself
 * before it acts on a value. Kind 0 handles a card tokenization result. On success it disables the
 * save prompt and builds either an ineligibility failure or a save prompt for a tokenized copy of
 * the card. It observes that with the service's lifecycle owner and notifies the optional
 * callback; on error it shows a message and updates the save prompt state. Kind 1 waits for a
 * thread summary that has a value and then sends a call log. Any other kind packs the received
 * state into a Request and enqueues it on the presenter's live data.
 */
package app.messaging;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.browser.lite.extensions.autofill.base.model.prompt.PromptTypeModel;
import com.facebook.messaging.data.repository.threadsummary.interfaces.ThreadSummaryDataModel;
import com.facebook.messaging.model.messages.MessengerCallLogProperties;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.orca.sheul.R;
import com.fbpay.w3c.CardDetails;

import java.util.concurrent.Executor;

import redex.$StoreFenceHelper;

public final class SaveCardObserver implements Observer {
    /**
     * Selects the branch in onChanged. The Object fields below are cast to different types in each
     * branch, so the same field means something different per kind.
     */
    public final int kind;
    public final Object $completionFn;
    public final Object $host;
    public final Object $onFetchCompletionHandler;
    public final Object $viewGroup;
    public final Object $visitor;
    public final Object $completion;

    /**
     * Arguments are stored out of field order: obj goes to $completionFn, obj2 to $viewGroup, obj3
     * to $completion, obj4 to $host, obj5 to $onFetchCompletionHandler and obj6 to $visitor.
     * Callers must pass them in this position order for the kind they choose.
     */
    public SaveCardObserver(int i, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        this.kind = i;
        this.$completionFn = obj;
        this.$viewGroup = obj2;
        this.$completion = obj3;
        this.$host = obj4;
        this.$onFetchCompletionHandler = obj5;
        this.$visitor = obj6;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ValueResult result = (ValueResult) obj;
                Preconditions2.checkParameterNotNull(result, 0);
                // Detaching first, from the source held in $viewGroup, means this branch runs at
                // most once, even if the source emits again while the prompt work below is in
                // progress.
                MessagingUtils.removeObserver2(this, this.$viewGroup);
                Throwable error = result.error;
                AutofillService2 as = (AutofillService2) this.$host;
                if (error == null) {
                    CardDetails cd = (CardDetails) this.$onFetchCompletionHandler;
                    PromptTypeModel type = (PromptTypeModel) this.$visitor;
                    Object onChanged = this.$completionFn;
                    // The enabled flag is cleared both on the prompt holder and on the current
                    // field state, when there is one, so the two copies stay in agreement.
                    as.promptHolder.savePrompt.enabled = false;
                    FieldState fieldState = as.getFieldState();
                    if (fieldState != null) {
                        fieldState.savePrompt.enabled = false;
                    }
                    MutableLiveData mutableLiveData;
                    // When the card is ineligible, the live data starts out holding a failed
                    // result wrapping a "user_not_eligible" throwable. The observer attached below
                    // then sees a failure instead of a save prompt.
                    if (EligibilityChecks.isIneligible(as, cd, as.sessionConfig.paymentConfig.paymentState, false)) {
                        mutableLiveData = Utils.createMutableLiveData(MessageSender4.failed(null, Utils.createThrowable("user_not_eligible")));
                    } else {
                        // On success the result value is the token string that is copied into the
                        // card.
                        String token = (String) result.value;
                        MapperInstance mapper = CardDetailsMapper.INSTANCE;
                        // The builder starts from a copy of cd and only the token is overridden,
                        // so cd itself is left as it was. That untouched card is what the callback
                        // receives below.
                        CardDetailsBuilder builder = new CardDetailsBuilder(cd);
                        builder.token = token;
                        CardDetails tokenized = new CardDetails(builder);
                        mutableLiveData = PromptFactory.createSavePrompt(PromptSource.SavePrompt, type, as, tokenized);
                    }
                    // Without a lifecycle owner the prompt live data is never observed, so the
                    // prompt built above goes unused and only an error is logged.
                    LifecycleOwner lifecycleOwner = as.lifecycleOwner;
                    if (lifecycleOwner != null) {
                        ObserverDispatcher2.observeWith(lifecycleOwner, mutableLiveData, as, onChanged, 0);
                    } else {
                        ErrorLogger8.logError(as.errorReporter, "lifecycleOwner is null");
                    }
                    // The callback is optional and runs after both the eligible and the ineligible
                    // paths, with the raw result and the untokenized card.
                    Callback2 onComplete = (Callback2) this.$completion;
                    if (onComplete != null) {
                        onComplete.invoke(result, cd);
                        return;
                    }
                    return;
                }
                // Error path: the prompt is not rebuilt; only the message and the prompt flags
                // change.
                ErrorDisplay errorDisplay = as.errorDisplay;
                Context context = as.context;
                if (context != null) {
                    // The error message is shown only when the service still has a context;
                    // otherwise the state updates below still run.
                    errorDisplay.show(context.getString(R.string.string_0x7f140229), null, null, null, null);
                }
                // The status read through getPromptState() decides between retry and give-up. For
                // example, on the first failure the status is 0, so the prompt is re-enabled and
                // the status becomes 1. On a later failure the status is 1, so the prompt is
                // disabled.
                int i = as.getPromptState().savePrompt.statusCode;
                SavePromptState savePrompt = as.promptHolder.savePrompt;
                if (i == 0) {
                    savePrompt.enabled = true;
                    FieldState fieldState = as.getFieldState();
                    if (fieldState != null) {
                        fieldState.savePrompt.enabled = true;
                    }
                    savePrompt.statusCode = 1;
                    FieldState statusFieldState = as.getFieldState();
                    if (statusFieldState != null) {
                        statusFieldState.savePrompt.statusCode = 1;
                    }
                } else {
                    savePrompt.enabled = false;
                    FieldState fieldState = as.getFieldState();
                    if (fieldState != null) {
                        fieldState.savePrompt.enabled = false;
                    }
                }
                Callback2 onError = (Callback2) this.$completion;
                if (onError != null) {
                    // The error callback gets the same card object, taken uncast from
                    // $onFetchCompletionHandler.
                    onError.invoke(result, this.$onFetchCompletionHandler);
                    return;
                }
                return;
            case 1:
                // Kind 1 reads its fields with different meanings: $completionFn is a Context,
                // $host holds the call properties and $visitor holds the provider holder.
                ThreadSummaryDataModel dataModel = (ThreadSummaryDataModel) obj;
                Preconditions2.checkNotNull(dataModel);
                // Summaries without a value are ignored and the observer stays attached, so the
                // call log is sent on the first emission that carries a value.
                if (dataModel.value != null) {
                    MessagingUtils.removeObserver2(this, this.$viewGroup);
                    // The sender is fetched lazily from the provider inside $visitor, only once a
                    // summary is ready.
                    CallLogSender sender = (CallLogSender) LazyProvider4.get(((ProviderHolderQ) this.$visitor).provider);
                    FbUserSession session = (FbUserSession) this.$completion;
                    Context context2 = (Context) this.$completionFn;
                    MessengerCallLogProperties properties = (MessengerCallLogProperties) this.$host;
                    String callId = properties.sessionId;
                    // The thread key comes from $onFetchCompletionHandler and the call id from the
                    // properties; the fixed string argument comes from the shared string table.
                    sender.sendCallLog(context2, session, properties, (ThreadKey) this.$onFetchCompletionHandler, StringTable4.getString(108), callId);
                    return;
                }
                return;
            default:
                // In this branch the observed source is in $visitor rather than $viewGroup, so
                // that is the field passed to the detach call.
                CharSequenceState state = (CharSequenceState) obj;
                MessagingUtils.removeObserver2(this, this.$visitor);
                Presenter presenter = ((PresenterHolder) this.$host).presenter;
                LoadCallback2 callback = (LoadCallback2) this.$completionFn;
                Loader loader = (Loader) this.$viewGroup;
                AuthTicketResult ticket = (AuthTicketResult) this.$onFetchCompletionHandler;
                BundleHolder2 bundle = (BundleHolder2) this.$completion;
                // The task bundles the presenter, the load callback, the bundle and the auth
                // ticket result, so the request can report back to them.
                LoadTask task = new LoadTask(presenter, callback, bundle, ticket);
                MutableLiveData liveData = presenter.liveData;
                Executor executor = presenter.executors.getBackgroundExecutor();
                // getClass() acts as a null check: a null state throws here, before any request is
                // built.
                state.getClass();
                // The request runs on the presenter's background executor and has no listener set;
                // the bundle is stored on it as well as on the task.
                Request request = new Request();
                request.executor = executor;
                request.state = state;
                request.task = task;
                request.loader = loader;
                request.listener = null;
                request.bundle = bundle;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The request is queued through the presenter's own live data, so loading goes
                // through that presenter's state.
                LoadState.enqueue(liveData, request);
                return;
        }
    }
}
