/*
 * Packs many small one-argument callbacks into one Function1 class. Each constructor stores a case
 * number, a String label and a target object, and invoke switches on that case to decide how to
 * cast the target and the incoming argument. The label and target are fixed when the task is
 * built, and the argument arrives only when the callback fires. Each case therefore joins captured
 * state with the call's value: a URI with an intent id, a flow with an annotation, or a registry
 * with a subscription. Most cases return Unit; a few return a built object, a delegated result or
 * null.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;

import com.facebook.bloks.messenger.hosting.screens.MSGAppScreenConfig;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.notify.minos.plugins.mutatemessagepushdatahandler.MessengerMinosMutateMessagePushDataHandlerImpl;
import com.facebook.messaging.notify.minos.plugins.pushdatahandler.MessengerMinosPushDataHandlerImpl;
import com.facebook.quicklog.MarkerEditor;
import com.facebook.quicklog.PointEditor;
import com.facebook.quicklog.reliability.UserFlowLogger;
import com.facebook.xapp.messaging.modularsync.mutation.extras.sdk.SdkMutationExtras;
import com.facebook.xapp.messaging.modularsync.mutation.threadcustomization.data.MessagingChangeGroupImageEmojiMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.threadcustomization.data.MessagingChangeThemeMutationData;
import com.fbpay.w3c.W3CCardDetail;
import com.google.common.base.Optional;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MutationCallbackTask extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and every other value
     * falls to the default branch, which expects a MarkerEditor argument and a Map target.
     */
    public final int caseIndex;
    /**
     * Per-case string captured at construction. Depending on caseIndex it is a URI, a flow point
     * or annotation value, a message tag, a thread id or a lookup key.
     */
    public final String label;
    /**
     * Per-case receiver captured at construction. invoke casts it to the type its case expects, so
     * a target of the wrong type throws ClassCastException when the callback runs, not when it is
     * built.
     */
    public final Object target;

    /**
     * Builds a task whose target is a Context. Both branches store label and context the same way,
     * so caseIndex only matters later in invoke, where cases 0, 1 and 19 cast the target to
     * Context.
     */
    public MutationCallbackTask(Context context, String label, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        switch (caseIndex) {
            case 0:
            case 1:
                this.label = label;
                this.target = context;
                break;
            default:
                this.target = context;
                this.label = label;
                break;
        }
    }

    /**
     * Fixes the task to case 27, which turns a string Outcome into card data using this card
     * detail.
     */
    public MutationCallbackTask(W3CCardDetail cardDetail) {
        super(1);
        this.caseIndex = 27;
        this.target = cardDetail;
        this.label = "";
    }

    /**
     * General form that takes any target with any case, so the caller must pair the case with a
     * target of the matching type.
     */
    public MutationCallbackTask(String label, Object target, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.target = target;
        this.label = label;
    }

    /**
     * Builds a task whose target is a SelectionModel, as case 2 expects; label and model are
     * stored the same way whichever caseIndex is given.
     */
    public MutationCallbackTask(SelectionModel model, String label, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        if (2 - caseIndex != 0) {
            this.label = label;
            this.target = model;
            return;
        }
        this.target = model;
        this.label = label;
    }

    @Override
    public Object invoke(Object obj) {
        DataClassSuper mutationData;
        // Cases that produce a value return it directly; every case that breaks reaches the Unit
        // return at the end.
        switch (this.caseIndex) {
            case 0: {
                String intentId = (String) obj;
                String uriString = this.label;
                if (intentId != null) {
                    Uri uri = null;
                    // A SecurityException or UnsupportedOperationException from parsing is
                    // swallowed, which leaves uri null so the label is used as it is.
                    try {
                        uri = UriParser2.parse(uriString);
                    } catch (SecurityException | UnsupportedOperationException ignored) {
                    }
                    if (uri != null) {
                        uriString = BrowserHelpers.buildUriString(uri.buildUpon().appendQueryParameter("intent_id", intentId));
                    }
                }
                Context context = (Context) this.target;
                // The possibly rebuilt string is parsed again. If that also fails, nothing is
                // launched and the callback ends without error.
                Uri launchUri = null;
                try {
                    launchUri = UriParser2.parse(uriString);
                } catch (SecurityException | UnsupportedOperationException ignored) {
                }
                if (launchUri != null) {
                    IntentLauncher.launch(context, IntentFactory.newViewIntentForUri(launchUri));
                    break;
                }
                break;
            }
            case 1: {
                // Failure path, where obj is the error that stopped the mutation. The error is
                // logged, then the label URI is launched without intent_id, parsed the same way as
                // in case 0.
                Throwable error = (Throwable) obj;
                Preconditions2.checkNotNull(error);
                Logger4.logError("BKActionHzwGamingDiscoveryPlayGameV2", "Join mutation failed, launching without intent_id", error);
                String uriString = this.label;
                Context context = (Context) this.target;
                Uri launchUri = null;
                try {
                    launchUri = UriParser2.parse(uriString);
                } catch (SecurityException | UnsupportedOperationException ignored) {
                }
                if (launchUri != null) {
                    IntentLauncher.launch(context, IntentFactory.newViewIntentForUri(launchUri));
                    break;
                }
                break;
            }
            case 2: {
                // Stores obj as the model's selected value. refresh runs only when a label was
                // captured, so a null label sets the value without refreshing.
                Preconditions2.checkNotNull(obj);
                SelectionModel model = (SelectionModel) this.target;
                model.selectedValue.setValue(obj);
                if (this.label != null) {
                    model.refresh();
                    break;
                }
                break;
            }
            case 3:
                // A non-null label first clears any pending state; send runs whether or not that
                // happened.
                if (this.label != null) {
                    ((OtpSendHandler) this.target).clearPending();
                }
                ((OtpSendHandler) this.target).send();
                break;
            case 4:
                // Passes obj, the response string, along with the captured label.
                FillLogger.sendRecoveryKeyResponse((FillLogger) this.target, this.label, (String) obj);
                break;
            case 5: {
                // Cases 5 to 8 act on the flow instance passed in, using its instanceKey with the
                // tracker's user-flow logger. Cases 5 and 7 annotate the flow with the label under
                // a fixed key, and case 8 marks the label as a point.
                FlowInstance flow = (FlowInstance) obj;
                Preconditions2.checkNotNull(flow);
                AtomicFlags.getUserFlowLogger(((DriveFlowTracker) this.target).loggerProvider).flowAnnotate(flow.instanceKey, "GDRIVE_API_403_ERROR_REASON", this.label);
                break;
            }
            case 6: {
                FlowInstance flow = (FlowInstance) obj;
                Preconditions2.checkNotNull(flow);
                DriveFlowTracker tracker = (DriveFlowTracker) this.target;
                // Ends the flow as cancelled with the label as reason, then sets the tracker state
                // to idle; of cases 5 to 8, only this one changes tracker state.
                AtomicFlags.getUserFlowLogger(tracker.loggerProvider).flowEndCancel(flow.instanceKey, this.label);
                tracker.flowState = IdleFlowState.INSTANCE;
                break;
            }
            case 7: {
                FlowInstance flow = (FlowInstance) obj;
                Preconditions2.checkNotNull(flow);
                AtomicFlags.getUserFlowLogger(((DriveFlowTracker) this.target).loggerProvider).flowAnnotate(flow.instanceKey, "GDRIVE_API_ERROR_RESPONSE_CODE", this.label);
                break;
            }
            case 8: {
                FlowInstance flow = (FlowInstance) obj;
                Preconditions2.checkNotNull(flow);
                AtomicFlags.getUserFlowLogger(((DriveFlowTracker) this.target).loggerProvider).flowMarkPoint(flow.instanceKey, this.label);
                break;
            }
            case 9: {
                // Cases 9 to 15 receive a numeric flow id as obj and log against the NuxLogEntry's
                // user-flow logger. Only cases 12 and 13 end the flow and clear activeFlow.
                long flowId = CollectionFactory.toLong(obj);
                AtomicFlags.getUserFlowLogger(((NuxLogEntry) this.target).loggerProvider).flowAnnotate(flowId, "STATE", this.label);
                break;
            }
            case 10: {
                long flowId = CollectionFactory.toLong(obj);
                AtomicFlags.getUserFlowLogger(((NuxLogEntry) this.target).loggerProvider).flowAnnotate(flowId, "VESTA_MIGRATION_CAMPAIGN", this.label);
                break;
            }
            case 11: {
                long flowId = CollectionFactory.toLong(obj);
                AtomicFlags.getUserFlowLogger(((NuxLogEntry) this.target).loggerProvider).flowAnnotate(flowId, "VESTA_MIGRATION_UPSELL_TYPE", this.label);
                break;
            }
            case 12: {
                long flowId = CollectionFactory.toLong(obj);
                NuxLogEntry nuxEntry = (NuxLogEntry) this.target;
                UserFlowLogger logger = AtomicFlags.getUserFlowLogger(nuxEntry.loggerProvider);
                String point = this.label;
                // The label is first marked as a point and then passed again as the extra argument
                // when the flow ends as failed.
                logger.flowMarkPoint(flowId, point);
                AtomicFlags.getUserFlowLogger(nuxEntry.loggerProvider).flowEndFail(flowId, StringResources.getString(43), point);
                nuxEntry.activeFlow = null;
                break;
            }
            case 13: {
                long flowId = CollectionFactory.toLong(obj);
                NuxLogEntry nuxEntry = (NuxLogEntry) this.target;
                AtomicFlags.getUserFlowLogger(nuxEntry.loggerProvider).flowMarkPoint(flowId, this.label);
                // The label point is marked before the flow ends successfully, and activeFlow is
                // cleared afterwards, as in case 12.
                AtomicFlags.getUserFlowLogger(nuxEntry.loggerProvider).flowEndSuccess(flowId);
                nuxEntry.activeFlow = null;
                break;
            }
            case 14: {
                long flowId = CollectionFactory.toLong(obj);
                AtomicFlags.getUserFlowLogger(((NuxLogEntry) this.target).loggerProvider).flowAnnotate(flowId, "LAST_NUX_TIMESTAMP", this.label);
                break;
            }
            case 15: {
                long flowId = CollectionFactory.toLong(obj);
                AtomicFlags.getUserFlowLogger(((NuxLogEntry) this.target).loggerProvider).flowMarkPoint(flowId, this.label);
                break;
            }
            case 16: {
                // Cases 16 to 18 report the outcome for the message identified by the label
                // through the handler's MessageCallbacks. Case 16 chooses success or failure from
                // obj, and case 17 always marks success.
                boolean succeeded = CollectionFactory.toBoolean(obj);
                MessageCallbacks callbacks = MessengerMinosMutateMessagePushDataHandlerImpl.getMessageCallbacks((MessengerMinosMutateMessagePushDataHandlerImpl) this.target);
                String tag = this.label;
                if (succeeded) {
                    callbacks.markSucceeded(tag);
                    break;
                } else {
                    callbacks.markFailed(tag, "Error while triggering notification");
                    break;
                }
            }
            case 17: {
                MessengerMinosMutateMessagePushDataHandlerImpl handlerImpl = (MessengerMinosMutateMessagePushDataHandlerImpl) this.target;
                MessageCallbacks callbacks = MessengerMinosMutateMessagePushDataHandlerImpl.getMessageCallbacks(handlerImpl);
                callbacks.markSucceeded(this.label);
                break;
            }
            case 18: {
                // A false result only logs a warning; the message is still marked succeeded.
                if (!CollectionFactory.toBoolean(obj)) {
                    Logger4.logWarning("MessengerMinosPushDataHandlerImpl", "Badge update failed but notification was displayed");
                }
                MessengerMinosPushDataHandlerImpl handlerImpl = (MessengerMinosPushDataHandlerImpl) this.target;
                MessageCallbacks callbacks = MessengerMinosPushDataHandlerImpl.getMessageCallbacks(handlerImpl);
                callbacks.markSucceeded(this.label);
                break;
            }
            case 19: {
                Context context = (Context) this.target;
                // Puts the label into the screen parameters as game_id and launches the screen
                // named by the controller string. The list, the client map and the extra map
                // passed to the launcher are all created empty here.
                String gameId = this.label;
                int requiredCount = BooleanUtils2.isNonEmpty(context, gameId) ? 1 : 0;
                MSGAppScreenConfig screenConfig = ButtonKeyHelper.createAppScreenConfig(context);
                AbstractMap params = CollectionFactory.newMap();
                HashMap clientParams = CollectionFactory.newMap();
                HashMap extraParams = CollectionFactory.newMap();
                BitSet requiredProps = DrawableFactory.createBitSet(requiredCount);
                params.put("game_id", gameId);
                requiredProps.set(0);
                if (requiredProps.nextClearBit(0) < requiredCount) {
                    throw CollectionFactory.illegalArgument("Missing Required Props");
                }
                HashMap screenParams = GarvoriaParamsHelper.copyParams(params);
                ArrayList list = CollectionFactory.newArrayList();
                Map mergedParams = CollectionFactory.newMap();
                mergedParams.putAll(extraParams);
                GarvoriaScreenLauncher.launchGarvoriaSimple(context, screenConfig, "com.garvoria.www.gaming.selected_game.privacy.settings.controller", list, mergedParams, clientParams, screenParams);
                break;
            }
            case 20: {
                ApiGateway gateway = (ApiGateway) this.target;
                // Returns a new LegalRouteLogger instead of Unit, wrapping the gateway, the label
                // as route key and the current device id. The gateway null check runs only after
                // the device id has been read.
                String routeKey = this.label;
                String deviceId = ContextUtil.getDeviceId();
                Preconditions2.checkNotNull(gateway);
                LegalRouteParams params = new LegalRouteParams();
                params.gateway = gateway;
                params.routeKey = routeKey;
                params.deviceId = deviceId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                LegalRouteLogger routeLogger = new LegalRouteLogger();
                routeLogger.params = params;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return routeLogger;
            }
            case 21:
                Preconditions2.checkNotNull(obj);
                // Delegates to the captured two-argument function with obj and the label, and
                // returns whatever it returns.
                return ((SuspendFunction2) this.target).invoke(obj, this.label);
            case 22: {
                // Returns emoji mutation data for the thread named by obj, with the label as the
                // emoji value and the target list as the recipients.
                String threadId = AlphaMath.asString(obj);
                String emojiValue = this.label;
                List recipientIds = (List) this.target;
                MessagingChangeGroupImageEmojiMutationData emojiData = new MessagingChangeGroupImageEmojiMutationData();
                mutationData = emojiData;
                emojiData.threadId = threadId;
                emojiData.emojiValue = emojiValue;
                emojiData.recipientIds = recipientIds;
                emojiData.actorId = StringTable3.getString(28);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return mutationData;
            }
            case 23: {
                // Returns theme mutation data for the thread named by obj, with the target as
                // theme id. The label is wrapped in SdkMutationExtras, encoded, and stored as the
                // only theme property, under sdkMutationExtras.
                String threadId = AlphaMath.asString(obj);
                LazyValue[] serializers = MessagingChangeThemeMutationData.childSerializers;
                Long themeId = (Long) this.target;
                String extrasValue = this.label;
                SdkMutationExtras sdkMutationExtras = new SdkMutationExtras(extrasValue);
                Map themeProperties = MapFactory.singletonMap("sdkMutationExtras", CodecKind.DEFAULT.encode(sdkMutationExtras, ClassKeyFactory2.createKey(ClassMapper.toClassKey(SdkMutationExtras.class), ServiceKey.DEFAULT)));
                Preconditions2.checkNotEmpty(themeProperties);
                MessagingChangeThemeMutationData themeData = new MessagingChangeThemeMutationData();
                mutationData = themeData;
                themeData.threadId = threadId;
                themeData.themeId = themeId;
                themeData.themeProperties = themeProperties;
                themeData.actorId = StringTable3.getString(54);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return mutationData;
            }
            case 24:
                // Reports a failure with the label only when obj is false and the Optional target
                // holds a reporter; a true result or an absent reporter does nothing.
                if (!CollectionFactory.toBoolean(obj)) {
                    FailureReporter reporter = (FailureReporter) ((Optional) this.target).orNull();
                    if (reporter != null) {
                        reporter.reportFailure(this.label);
                        break;
                    }
                }
                break;
            case 25: {
                SuspendFunction2 function = (SuspendFunction2) this.target;
                String threadId = this.label;
                // Wraps the label as a ThreadIdTarget and passes it as the first argument, with
                // obj as the second; the function's result is discarded and Unit is returned.
                function.invoke(new ThreadIdTarget(threadId), obj);
                break;
            }
            case 26: {
                // Finds the first entry matching the label key and returns its resolved content. A
                // null lookup, no match, or an entry without content all return null rather than
                // Unit.
                ItemLookup lookup = (ItemLookup) obj;
                if (lookup != null) {
                    String key = this.label;
                    Preconditions2.checkNotEmpty(key);
                    LookupEntry entry = (LookupEntry) lookup.findFirst(new StringQueryFunction(key, 3));
                    if (entry != null) {
                        EntryContent content = entry.content;
                        if (content != null) {
                            return content.resolve();
                        }
                    }
                }
                return null;
            }
            case 27: {
                // Maps a string Outcome. An error is passed on as a failure and a null value
                // returns null; otherwise the value and the label become card data built from the
                // target card detail.
                Outcome outcome = (Outcome) obj;
                Preconditions2.checkIndex(outcome, 0);
                Throwable error = outcome.error;
                if (error != null) {
                    return Outcome.failure(error);
                }
                String value = (String) outcome.value;
                if (value == null) {
                    return null;
                }
                return Outcome.success(CardDetailMapper.toCardData((W3CCardDetail) this.target, value, this.label, false));
            }
            case 28: {
                Preconditions2.checkNotNull(obj);
                // obj is the subscription to remove from the registry.
                SubscriptionRegistry registry = (SubscriptionRegistry) this.target;
                Object lock = registry.lock;
                String key = this.label;
                boolean lastForKey;
                // Removal and the count of other subscriptions on the same key happen inside one
                // synchronized block on the registry lock.
                synchronized (lock) {
                    lastForKey = true;
                    Iterator it = registry.subscriptions.iterator();
                    int remaining = 0;
                    // Drop the given subscription and count others still using the same key
                    while (it.hasNext()) {
                        Subscription subscription = (Subscription) it.next();
                        if (Preconditions2.areEqual(subscription, obj)) {
                            it.remove();
                        } else if (subscription.key.equals(key)) {
                            remaining++;
                        }
                    }
                    if (remaining != 0) {
                        lastForKey = false;
                    }
                }
                // When no other subscription uses the key, the release runs on the registry
                // executor after the lock has been left. With A and B on key k and C on j,
                // removing A leaves B, so nothing is released; removing B later releases k.
                if (lastForKey) {
                    registry.executor.execute(new ReleaseKeyRunnable(registry, key));
                    break;
                }
                break;
            }
            default: {
                // Default branch: opens a point named by the label on the marker and copies every
                // entry of the target map into it as point data. Editing is completed once, after
                // all entries are added.
                MarkerEditor markerEditor = (MarkerEditor) obj;
                Preconditions2.checkNotNull(markerEditor);
                PointEditor pointEditor = markerEditor.pointEditor(this.label);
                Iterator entryIterator = CollectionFactory.entryIterator((Map) this.target);
                while (entryIterator.hasNext()) {
                    Map.Entry nextEntry = CollectionFactory.nextEntry(entryIterator);
                    pointEditor.addPointData(CollectionFactory.getKey(nextEntry), CollectionFactory.getValue(nextEntry));
                }
                pointEditor.pointEditingCompleted();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
