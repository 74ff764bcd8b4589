/*
 * Coroutine body that forwards one message. It first resolves the forwarded item's thread info
 * through MessageForwardUtil.resolveForwardPayload, then builds a Message from that info with the
 * message adapter. Next it stamps AI-forwarded, AI-generated, micdrop and hatch attribution
 * metadata onto successive copies of the message. Finally it runs either a ForwardSuspendAction or
 * a ForwardSendAction on the main dispatcher. The label field records where a resumed call
 * continues: 0 is the first entry, 1 follows payload resolution, and 2 or 3 follow the final
 * action. By the time an action is built, messageRef holds the last copy of the message.
 */
package com.facebook.messaging.forward;

import kotlin.jvm.functions.Function2;
import app.messaging.AttributionKey;
import app.messaging.BotForwardAdapterItem;
import app.messaging.CompositeMessageAdapter;
import app.messaging.CompositeThreadInfo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import app.messaging.CoroutineLauncher2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.Dispatchers;
import app.messaging.FeatureChecks;
import app.messaging.ForwardAdapterItem;
import app.messaging.ForwardEligibility;
import app.messaging.ForwardEligibilityBase;
import app.messaging.ForwardFeatureGate;
import app.messaging.ForwardSendAction;
import app.messaging.ForwardSuspendAction;
import app.messaging.HatchAttributionType;
import app.messaging.Logger4;
import app.messaging.MessageAdapter;
import app.messaging.MessageBuilder3;
import app.messaging.MessageForwardHandler;
import app.messaging.MessageSummary;
import app.messaging.MessageThreadInfo;
import app.messaging.MicdropForwardType;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.messaging.OriginalMessageRef;
import app.messaging.OriginalMessageRefKey;
import app.messaging.Preconditions2;
import app.messaging.DrawableFactory;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator6;
import app.messaging.ServiceLocator7;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.TextAttribution;
import app.messaging.TextNormalizer;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.feature.forwardmessage.event.ForwardMessageEvent;
import com.facebook.xapp.messaging.threadview.model.audio.micdrop.MicdropForwardMetadata;
import com.facebook.xapp.messaging.threadview.model.hatchattribution.HatchAttributionMessageMetadata;
import com.google.common.collect.ImmutableList;

import java.util.List;

import kotlin.Unit;

public final class MessageForwardUtil$launchForwardMessageFlow$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context appContext;
    public final FbUserSession userSession;
    public final ThreadKey threadKey;
    public final ForwardMessageEvent forwardEvent;
    public final MessageAdapter messageAdapter;
    public final String loggedInUserId;
    public final MessageForwardHandler messageForwardHandler;
    /**
     * Resume point: 0 is the first entry, 1 is after resolveForwardPayload, 2 is after the suspend
     * action and 3 is after the send action. Any other value throws.
     */
    public int label;
    /**
     * Receiver handed to create. It is re-saved before the first suspension and cleared before the
     * final action is launched.
     */
    public Object savedReceiver;
    /**
     * This slot and the two after it are only ever set to null in this class.
     */
    public Object savedValue1;
    public Object savedValue2;
    public Object savedValue3;
    /**
     * Stores supportedFlow while the send action runs under label 3. It is not read back here.
     */
    public boolean savedFlag;

    public MessageForwardUtil$launchForwardMessageFlow$1(Context appContext, FbUserSession userSession, MessageForwardHandler messageForwardHandler, ThreadKey threadKey, MessageAdapter messageAdapter, ForwardMessageEvent forwardEvent, String loggedInUserId, Continuation continuation) {
        super(2, continuation);
        this.appContext = appContext;
        this.userSession = userSession;
        this.threadKey = threadKey;
        this.forwardEvent = forwardEvent;
        this.messageAdapter = messageAdapter;
        this.loggedInUserId = loggedInUserId;
        this.messageForwardHandler = messageForwardHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Context context = this.appContext;
        FbUserSession fbUserSession = this.userSession;
        ThreadKey threadKey = this.threadKey;
        ForwardMessageEvent forwardMessageEvent = this.forwardEvent;
        MessageAdapter messageAdapter = this.messageAdapter;
        String str = this.loggedInUserId;
        MessageForwardUtil$launchForwardMessageFlow$1 launchForwardMessageFlow = new MessageForwardUtil$launchForwardMessageFlow$1(context, fbUserSession, this.messageForwardHandler, threadKey, messageAdapter, forwardMessageEvent, str, continuation);
        launchForwardMessageFlow.savedReceiver = obj;
        return launchForwardMessageFlow;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((MessageForwardUtil$launchForwardMessageFlow$1) CoroutineUtils.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value = result;
        Object receiver = this.savedReceiver;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        // A nonzero label means a resumed call. Label 1 falls through to use the resolved payload
        // held in value. Labels 2 and 3 only check for failure and then finish, because the final
        // action was the last step.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                if (currentLabel != 2 && currentLabel != 3) {
                    throw CoroutineUtils.invalidState();
                }
                ResultUnwrapper2.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            MessageForwardUtil util = MessageForwardUtil.INSTANCE;
            FbUserSession session = this.userSession;
            ThreadKey key = this.threadKey;
            MessageThreadInfo eventThreadInfo = this.forwardEvent.messageThreadInfo;
            // The label is set to 1 before the call, so that if the call suspends, the resumed
            // invocation skips straight to using its result.
            this.savedReceiver = receiver;
            this.label = 1;
            value = MessageForwardUtil.resolveForwardPayload(session, util, key, eventThreadInfo, this);
            if (value == suspended) {
                return suspended;
            }
        }
        // This is either the direct return of resolveForwardPayload or the value delivered on
        // resume. It can differ from forwardEvent.messageThreadInfo when the item was rich
        // response content, and everything below uses it.
        MessageThreadInfo threadInfo = (MessageThreadInfo) value;
        // Shared mutable holder passed to the final action, so the action reads whichever Message
        // the steps below leave in it.
        ObjectRef messageRef = DrawableFactory.newObjectRef();
        FbUserSession session = this.userSession;
        Context context = this.appContext;
        MessageAdapter adapter = this.messageAdapter;
        Preconditions2.checkNotNull(session);
        Preconditions2.checkNotNullParameter(context, 1);
        Preconditions2.checkNotNullParameter(threadInfo, 2);
        Preconditions2.checkNotNullParameter(adapter, 3);
        // For composite thread info with the gate enabled, the caller's adapter is replaced by a
        // composite of a forward adapter and a bot forward adapter, both created with the flag
        // true. In every other case the given adapter is used as is.
        if (threadInfo instanceof CompositeThreadInfo && ((ForwardFeatureGate) ServiceLocator6.getService(83832)).isEnabled(session)) {
            List defaultAdapters = CompositeMessageAdapter.DEFAULT_ADAPTERS;
            ServiceLocator5.getService(81947);
            ForwardAdapterItem forwardAdapter = new ForwardAdapterItem(session, true, context);
            ServiceLocator5.getService(81946);
            ImmutableList adapters = ImmutableList.of(forwardAdapter, new BotForwardAdapterItem(session, true, context));
            adapter = new CompositeMessageAdapter(adapters);
        }
        Message message = adapter.createMessage(this.threadKey, threadInfo);
        // A null message ends the flow with only an error log. No metadata is applied and no
        // action is launched.
        if (message == null) {
            Logger4.error("MessageForwardUtil", "No message created to forward");
            return Unit.INSTANCE;
        }
        messageRef.element = message;
        // Fetched once and reused both for the eligibility checks below and inside
        // ForwardSuspendAction.
        ForwardEligibilityBase eligibilityBase = (ForwardEligibilityBase) ServiceLocator4.getService(this.userSession, 82453);
        // AI-forwarded metadata is applied before AI-generated metadata. Each helper returns
        // either a new Message or its input unchanged, so current always holds the newest copy.
        Message withForwarded = MessageForwardUtil.withAiForwardedMetadata((Message) messageRef.element, threadInfo, this.loggedInUserId);
        messageRef.element = withForwarded;
        Message current = MessageForwardUtil.withAiGeneratedMetadata(withForwarded, threadInfo);
        messageRef.element = current;
        // When micdrop metadata is present, the message is rebuilt with the same audio fields plus
        // a resolved sender name.
        MicdropForwardMetadata micdropMetadata = (MicdropForwardMetadata) threadInfo.findByKey(MicdropForwardType.KEY);
        if (micdropMetadata != null) {
            // Sender name order: when an original message reference exists, use its summary
            // primary text, then its secondary text. Otherwise use the micdrop's own sender name,
            // but only when attribution is present and enabled. A null normalized value moves on
            // to the next source; for example, a reference whose primary text normalizes to null
            // uses its secondary text.
            OriginalMessageRef originalRef = (OriginalMessageRef) threadInfo.findByKey(OriginalMessageRefKey.KEY);
            String senderName = null;
            if (originalRef != null) {
                MessageSummary summary = originalRef.threadInfo.getSummary();
                senderName = TextNormalizer.normalize(summary.primaryText);
                if (senderName == null) {
                    senderName = TextNormalizer.normalize(summary.secondaryText);
                }
            } else {
                TextAttribution attribution = (TextAttribution) threadInfo.findByKey(AttributionKey.KEY);
                if (attribution != null && attribution.isEnabled) {
                    senderName = TextNormalizer.normalize(micdropMetadata.senderName);
                }
            }
            // Fall back to the forwarded item's own sender
            if (senderName == null) {
                MessageSummary summary = threadInfo.getSummary();
                senderName = TextNormalizer.normalize(summary.primaryText);
                if (senderName == null) {
                    senderName = TextNormalizer.normalize(summary.secondaryText);
                }
            }
            // The builder copies the current message. MicdropForwardMetadata takes duration first,
            // then id, uri, title, subtitle and sender name, which differs from the order the
            // fields are read above.
            MessageBuilder3 builder = new MessageBuilder3(current);
            String audioId = micdropMetadata.audioId;
            String audioUri = micdropMetadata.audioUri;
            Integer duration = micdropMetadata.duration;
            String title = micdropMetadata.title;
            String subtitle = micdropMetadata.subtitle;
            builder.micdropForwardMetadata = new MicdropForwardMetadata(duration, audioId, audioUri, title, subtitle, senderName);
            current = new Message(builder);
        }
        messageRef.element = current;
        // Hatch attribution is copied onto the message only when it is present and enabled;
        // otherwise current passes through unchanged.
        HatchAttributionMessageMetadata hatchMetadata = (HatchAttributionMessageMetadata) threadInfo.findByKey(HatchAttributionType.KEY);
        if (hatchMetadata != null && hatchMetadata.isEnabled) {
            MessageBuilder3 builder = new MessageBuilder3(current);
            builder.hatchAttributionMetadata = hatchMetadata;
            current = new Message(builder);
        }
        messageRef.element = current;
        ThreadKey key = this.threadKey;
        MessageThreadInfo eventThreadInfo = this.forwardEvent.messageThreadInfo;
        ForwardEligibility eligibility = (ForwardEligibility) eligibilityBase;
        Preconditions2.checkNotNullParameter(key, 0);
        Preconditions2.checkNotNullParameter(eventThreadInfo, 1);
        boolean useSuspendFlow;
        // The suspend flow is chosen only for forwardable items going to a thread that
        // isSupportedThread rejects, and only when the eligibility dependency's feature check
        // passes. Every other case, including non-forwardable items, takes the send flow.
        if (ForwardEligibility.isForwardable(eventThreadInfo) && !ForwardEligibility.isSupportedThread(key, eligibility)) {
            ServiceLocator7.get(eligibility.lazyDependency);
            useSuspendFlow = FeatureChecks.isEnabled(((ForwardEligibilityBase) eligibility).dependency);
        } else {
            useSuspendFlow = false;
        }
        CoroutineContext coroutineContext;
        SuspendFunction2 action;
        if (useSuspendFlow) {
            coroutineContext = Dispatchers.getMain(false);
            action = new ForwardSuspendAction(this.appContext, this.forwardEvent, this.messageForwardHandler, this.threadKey, messageRef, eligibilityBase, null, 2);
            // The saved slots are cleared and the label set to 2 before launching, so a resume
            // after suspension goes straight to the finishing branch at the top.
            this.savedReceiver = null;
            this.savedValue1 = null;
            this.savedValue2 = null;
            this.savedValue3 = null;
            this.label = 2;
        } else {
            ThreadKey sendKey = this.threadKey;
            MessageThreadInfo sendThreadInfo = this.forwardEvent.messageThreadInfo;
            Preconditions2.checkNotNullParameter(sendKey, 0);
            Preconditions2.checkNotNullParameter(sendThreadInfo, 1);
            boolean supportedFlow;
            // The mirror check: forwardable, supported thread and feature enabled. Its result is
            // passed into ForwardSendAction and kept in savedFlag.
            if (ForwardEligibility.isForwardable(sendThreadInfo) && ForwardEligibility.isSupportedThread(sendKey, eligibility)) {
                ServiceLocator7.get(eligibility.lazyDependency);
                supportedFlow = FeatureChecks.isEnabled(((ForwardEligibilityBase) eligibility).dependency);
            } else {
                supportedFlow = false;
            }
            coroutineContext = Dispatchers.getMain(false);
            action = new ForwardSendAction(this.appContext, this.messageForwardHandler, this.forwardEvent, messageRef, null, 2, supportedFlow);
            this.savedReceiver = null;
            this.savedValue1 = null;
            this.savedValue2 = null;
            this.savedValue3 = null;
            this.savedFlag = supportedFlow;
            this.label = 3;
        }
        // Runs the chosen action in the main dispatcher context. If it suspends, completion
        // arrives later through the label 2 or 3 branch at the top.
        if (CoroutineLauncher2.withContext(this, coroutineContext, action) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
