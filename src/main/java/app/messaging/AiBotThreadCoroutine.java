/*
 * Runs one of four suspendable tasks for an AI bot thread, chosen by kind, over the same captured
 * owner, payload and two strings. Kind 0 awaits a store request for the thread and then either
 * records a query result or launches a "NO_MESSAGES" report. Kind 1 copies title, subtitle and
 * prompts onto a null-state creator and hides its side view. Kind 2 fetches null state from a
 * network service and returns that result, and any other kind subscribes a loader and collects the
 * flow it returns. label records where a suspended call resumes, and create plus invoke build a
 * fresh copy and start it at label 0.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import androidx.core.widget.NestedScrollView;

import com.facebook.messaging.aibot.psi.eventhandler.PSIQueryPlanEventHandler$sendQueryResultToServer$1;
import com.facebook.messaging.aibot.sidechat.service.MetaAISidechatNullStateNetworkService;
import com.facebook.messaging.msys.thread.aibot.nullstate.creator.AiBotThreadNullStateCreator;
import com.facebook.xapp.messaging.threadview.model.botresponse.PSIQueryPlan;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class AiBotThreadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the body in invokeSuspend; it is fixed at construction and copied unchanged by
     * create, which rebuilds any value outside 0 to 2 as 3.
     */
    public final int kind;
    /**
     * Holds a PsiEventDispatcher for kind 0, an AiBotThreadNullStateCreator for kinds 1 and 2, and
     * a value that the last kind only passes on to SummaryCollector.
     */
    public final Object owner;
    /**
     * Kind 0 sends it in the store request and stores it as the result value; kind 1 makes it the
     * title text; kind 2 passes it first to fetchNullState.
     */
    public final String threadId;
    public final String queryId;
    /**
     * Holds the PSIQueryPlan whose queryPlanId forms the result key, the prompt list, the network
     * service, or the ThreadSubscriptionLoader, depending on kind.
     */
    public final Object payload;
    /**
     * Resume point of the current body; it is 0 on a new instance and is set just before each
     * suspending call so the next invokeSuspend continues after that call.
     */
    public int label;

    /**
     * Parameter order differs from field order: the second argument becomes the payload and the
     * trailing int becomes the kind, while super(2, ...) declares a two-argument lambda.
     */
    public AiBotThreadCoroutine(Object object, Object object2, String string, String string2, Continuation continuation, int n) {
        super(2, continuation);
        this.kind = n;
        this.owner = object;
        this.threadId = string;
        this.queryId = string2;
        this.payload = object2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.kind) {
            case 0: {
                Object object3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.label) {
                    case 0: {
                        // On a fresh start the incoming value carries only a possible failure from
                        // the caller; it is checked here and then replaced by the awaited result.
                        ResultUtils.throwOnFailure(object);
                        Store store = PsiEventDispatcher.getStore((PsiEventDispatcher) this.owner).store;
                        String string = this.threadId;
                        PsiQueryRequest get = new PsiQueryRequest(string, null, 6);
                        this.label = 1;
                        object = StoreRequests.await(this, get, store);
                        // When await completes without suspending, its value is used at once;
                        // otherwise the marker is returned and the map arrives later as the
                        // argument of case 1.
                        if (object != object3) break;
                        return object3;
                    }
                    case 1: {
                        ResultUtils.throwOnFailure(object);
                        break;
                    }
                    default: {
                        throw CoroutineUtils.illegalStateException();
                    }
                }
                // Both paths leave the awaited map in object, so this cast sees the same value
                // whether or not the request suspended.
                Map psiUnreadMessagesMap = (Map) object;
                String string = this.threadId;
                List messages = MontageUtils.getListFromMap(string, psiUnreadMessagesMap);
                // A null or empty list takes the report path below instead of recording a result.
                if (messages != null && !messages.isEmpty()) {
                    PsiQueryStore queryStore = PsiEventDispatcher.getStore((PsiEventDispatcher) this.owner);
                    String string2 = this.queryId;
                    PSIQueryPlan pSIQueryPlan = (PSIQueryPlan) this.payload;
                    // The key pairs the query id with the plan's queryPlanId, and the stored value
                    // is the thread id; e.g. query "q" with plan id "p" on thread "t" stores t
                    // under (q, p).
                    queryStore.putResult(new PsiQueryResultKey(string2, pSIQueryPlan.queryPlanId), string);
                    break;
                }
                PsiEventDispatcher dispatcher = (PsiEventDispatcher) this.owner;
                String string4 = this.queryId;
                AppDispatcher computeDispatcher = AppDispatchers.compute();
                // The report is handed to CoroutineLauncher.launch instead of being awaited, so
                // this body completes with Unit right after scheduling it.
                CoroutineLauncher.launch(AppDispatchers.mainContext(),
                        new PSIQueryPlanEventHandler$sendQueryResultToServer$1(dispatcher, null, string, string4, null,
                        "NO_MESSAGES", null, false), computeDispatcher);
                break;
            }
            case 1: {
                // This body has no suspension point, so any label other than 0 is rejected.
                if (this.label != 0) {
                    throw CoroutineUtils.illegalStateException();
                }
                ResultUtils.throwOnFailure(object);
                AiBotThreadNullStateCreator creator = (AiBotThreadNullStateCreator) this.owner;
                // The three fields are assigned before bindPrompts(creator, false) runs.
                creator.titleText = this.threadId;
                creator.subtitleText = this.queryId;
                creator.suggestedPrompts = (List) this.payload;
                AiBotThreadNullStateCreator.bindPrompts(creator, false);
                SidechatNullStateView sidechatNullStateView = creator.sidechatNullStateView;
                // With no view attached, only the fields and the prompt binding are applied.
                if (sidechatNullStateView != null) {
                    // The value is not used.
                    float ignored = NestedScrollView.A0T;
                    sidechatNullStateView.setVisible(false, sidechatNullStateView.defaultState);
                }
                break;
            }
            case 2: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.label) {
                    case 0: {
                        ResultUtils.throwOnFailure(object);
                        MetaAISidechatNullStateNetworkService service = (MetaAISidechatNullStateNetworkService) this.payload;
                        String string = this.threadId;
                        String string5 = this.queryId;
                        AiBotThreadNullStateCreator creator = (AiBotThreadNullStateCreator) this.owner;
                        String string6 = ((ProfileState) ServiceLocator.get(creator.mobileConfigProvider)).userId.toString();
                        String string7 = ((ProfileState) ServiceLocator.get(creator.mobileConfigProvider)).self.toString();
                        // The enabled flag comes from the creator's bot state for its user session
                        // and is passed as the last argument.
                        boolean enabled = AiBotThreadNullStateCreator.getAiBotState(creator).isEnabledFor(creator.userSession);
                        this.label = 1;
                        // Unlike the other kinds, this body returns the fetch result itself
                        // instead of Unit, either directly here or, after a suspension, from case
                        // 1.
                        Object result = service.fetchNullState(string, string5, string6, string7, this, enabled);
                        if (result == suspended) {
                            return suspended;
                        }
                        return result;
                    }
                    case 1: {
                        ResultUtils.throwOnFailure(object);
                        return object;
                    }
                }
                // Reached for any label other than 0 or 1.
                throw CoroutineUtils.illegalStateException();
            }
            default: {
                Object object9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.label) {
                    case 0: {
                        ResultUtils.throwOnFailure(object);
                        ThreadSubscriptionLoader loader = (ThreadSubscriptionLoader) this.payload;
                        ThreadSummaryMode summaryMode = ThreadSummaryMode.INBOX_SUMMARIZE_WITH_META_AI;
                        this.label = 1;
                        object = loader.subscribe(summaryMode, false);
                        if (object == object9) {
                            return object9;
                        }
                        break;
                    }
                    case 1: {
                        ResultUtils.throwOnFailure(object);
                        break;
                    }
                    default: {
                        // Label 2 is set before collect, so resuming after collection lands here
                        // and ends with Unit; any other unexpected label also ends here instead of
                        // throwing.
                        ResultUtils.throwOnFailure(object);
                        return Unit.INSTANCE;
                    }
                }
                // Both the non-suspending path of label 0 and label 1 leave the subscription
                // result in object.
                SummaryFlow summaryFlow = (SummaryFlow) object;
                SummaryCollector collector = new SummaryCollector(this.threadId, this.queryId, 2, this.owner);
                this.label = 2;
                if (summaryFlow.collect(collector, this) == object9) {
                    return object9;
                }
                break;
            }
        }
        // Kinds 0 and 1 finish here, as does the last kind when collect returns without
        // suspending.
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Copies the captured values into a new instance with the same kind and a label of 0, so
        // each run keeps its own resume state.
        switch (this.kind) {
            case 0: {
                return new AiBotThreadCoroutine(this.owner, this.payload, this.threadId, this.queryId, continuation, 0);
            }
            case 1: {
                return new AiBotThreadCoroutine(this.owner, this.payload, this.threadId, this.queryId, continuation, 1);
            }
            case 2: {
                return new AiBotThreadCoroutine(this.owner, this.payload, this.threadId, this.queryId, continuation, 2);
            }
        }
        return new AiBotThreadCoroutine(this.owner, this.payload, this.threadId, this.queryId, continuation, 3);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Builds a new instance through CoroutineUtils.createCoroutine, passing the second
        // argument before the first, and starts it from label 0 with Unit as the initial value.
        return ((AiBotThreadCoroutine) CoroutineUtils.createCoroutine(object2, object, this)).invokeSuspend(Unit.INSTANCE);
    }
}
