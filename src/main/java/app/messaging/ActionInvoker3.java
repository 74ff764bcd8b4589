/*
 * Implements a three-argument callback that runs one of ten unrelated tasks, chosen by the
 * taskType fixed at construction, with the single target object cast to whatever type that task
 * needs. The tasks are: log a credential event, close or pop a Garvoria screen through
 * BottomSheetHelper2, store a NUX block state and pin and move to the matching screen, add or
 * remove a registry key, time a performance marker with annotations, build a payload send result,
 * log a Casper event, record a scoring decision, build an error LithoView, and run a
 * feature-provided action for a matching request. Cases that end with break return Unit.INSTANCE,
 * and so does case 1. Cases 5, 8 and the default return a value or null instead.
 */
package app.messaging;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import com.facebook.litho.LithoView;
import com.facebook.messaging.encryptedbackups.nux.viewdata.NuxLoadingViewData;
import com.facebook.messenger.casper.integration.MsgrMetaCasper;
import com.facebook.orca.sheul.R;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;
import com.facebook.quicksilver.v2.InstantGamePlayerActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A given taskType only works with a target of the type its case casts to, for example a
 * GarvoriaScreenQuery for 1 or a LightweightQuickPerformanceLogger for 4; any other pairing fails
 * with ClassCastException inside invoke.
 */
public final class ActionInvoker3 extends LambdaBase implements Function3 {
    /**
     * Values 0 to 8 have their own case in invoke, and any other value falls to the default case.
     */
    public final int taskType;
    /**
     * Case-specific receiver, read only through casts inside invoke.
     */
    public final Object target;

    public ActionInvoker3(Object target, int taskType) {
        // The 3 passed up is the same count as the parameters of invoke.
        super(3);
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        switch (this.taskType) {
            case 0: {
                String credentialId = (String) first;
                // Second and third are null-checked before the event is built, in which third is
                // logged under cookie_name and second under cookie_domain.
                MessagingUtils2.checkNotNullPair(credentialId, second);
                Preconditions2.checkNotNullAt(third, 2);
                ((EventLogger10) this.target).logEvent("mfa_credential_id_before_iab_injection", credentialId, "base64", null,
                        AnimationUtils2.mapWith("cookie_name", third, Pair2.of("cookie_domain", second)));
                break;
            }
            case 1: {
                Context context = (Context) first;
                GarvoriaContext garvoriaContext = (GarvoriaContext) second;
                Number number = (Number) third;
                // Only the context is checked up front; a null Garvoria context or number is
                // handled below as a failure rather than thrown.
                Preconditions2.checkNotNullAt(context, 0);
                // Without a Garvoria context or a number there is no host state to close with. The
                // close type is then only logged and reported, and nothing is closed.
                if (garvoriaContext == null || number == null) {
                    GarvoriaScreenQuery screenQuery = (GarvoriaScreenQuery) this.target;
                    Preconditions2.checkNotNullAt(screenQuery, 0);
                    StringBuilder builder = CollectionFactory.newStringBuilderWith("Failed to ", screenQuery.getCloseType());
                    Logger4.logError("BKGarvoriaActionScreenCloseImpl",
                            CollectionFactory.appendAndBuild(". Current screen is not a Garvoria ScreenQuery.", builder));
                    // After reporting, the case falls through to return Unit.INSTANCE.
                    CrashReporter.report();
                } else {
                    // Cloned so that the put below adds to a copy, leaving the host's own state
                    // array as it was.
                    SparseArray stateArray = garvoriaContext.host.getStateArray().clone();
                    Preconditions2.checkNotNullResult(stateArray);
                    // The list item is copied under the same id only when present, so a missing
                    // item leaves any value the clone already had under that id in place.
                    Object item = Utils.getListItem(garvoriaContext, R.id.id_0x7f0b0243);
                    if (item != null) {
                        stateArray.put(R.id.id_0x7f0b0243, item);
                    }

                    // The launcher carries the amended state array to whichever close path is
                    // taken below.
                    GarvoriaLauncher launcher = new GarvoriaLauncher(stateArray);
                    GarvoriaScreenQuery screenQuery = (GarvoriaScreenQuery) this.target;
                    Preconditions2.checkNotNullAt(screenQuery, 0);
                    // The nested query becomes the target of whichever close action is built.
                    GarvoriaScreenQuery closeTarget = screenQuery.getNestedQuery(45);
                    String closeType = screenQuery.getCloseType();
                    if (closeType != null) {
                        // Each case confirms its hash with equals, so a different string with the
                        // same hash still falls through to the unrecognized-type error.
                        switch (closeType.hashCode()) {
                            case 94756344:
                                if (closeType.equals("close")) {
                                    // The number is truncated for closeBottomSheet; a Double of
                                    // 2.7 gives 2.
                                    int intValue = number.intValue();
                                    CloseAction closeAction = new CloseAction();
                                    closeAction.target = closeTarget;
                                    BottomSheetHelper2.closeBottomSheet(context, closeAction, launcher, intValue);
                                    // Returning here skips the unrecognized-type error below.
                                    return Unit.INSTANCE;
                                }
                                break;
                            case 111185:
                                if (closeType.equals("pop")) {
                                    int intValue = number.intValue();
                                    PopAction popAction = new PopAction();
                                    popAction.target = closeTarget;
                                    BottomSheetHelper2.closeBottomSheet(context, popAction, launcher, intValue);
                                    return Unit.INSTANCE;
                                }
                                break;
                            case 530790978:
                                if (closeType.equals("pop_to_screen")) {
                                    String screenId = screenQuery.getTargetScreen();
                                    // pop_to_screen cannot proceed without a target screen, so a
                                    // null id throws instead of being logged.
                                    if (screenId == null) {
                                        throw ProviderFactory.missingValueException();
                                    }

                                    // false is passed as the default for this flag.
                                    boolean inclusive = screenQuery.getBoolean(36, false);
                                    int intValue = number.intValue();
                                    PopToScreenAction popToScreenAction = new PopToScreenAction();
                                    popToScreenAction.screenId = screenId;
                                    popToScreenAction.inclusive = inclusive;
                                    popToScreenAction.target = closeTarget;
                                    BottomSheetHelper2.closeBottomSheet(context, popToScreenAction, launcher, intValue);
                                    return Unit.INSTANCE;
                                }
                                break;
                        }
                    }

                    // Reached for a null close type, any unmatched string, or a hash match whose
                    // equals failed; the close type is read again to build the message.
                    String unrecognizedType = screenQuery.getCloseType();
                    StringBuilder builder = CollectionFactory.newStringBuilder("Unrecognized close type: ");
                    Logger4.logError("BKGarvoriaActionScreenCloseImpl", CollectionFactory.appendAndBuild(unrecognizedType, builder));
                    CrashReporter.report();
                }
                break;
            }
            case 2: {
                // A false success flag skips all of the pin handling below.
                boolean success = CollectionFactory.toBoolean(first);
                BlockState blockState = (BlockState) second;
                String pin = (String) third;
                Preconditions2.checkNotNullValue(blockState);
                Preconditions2.checkNotNullArg(pin);
                NuxLoadingViewData data = (NuxLoadingViewData) this.target;
                // On failure the busy flag is cleared, the failure event is logged, the view data
                // is reset and the flow moves to FinishNux.
                if (!success) {
                    ((NuxStateHolder) ServiceLocator7.resolve(data.stateService)).setBusy(false);
                    NuxLoadingViewData.getLogEntry(data).setEvent(StringTable2.lookupString(290));
                    NuxLoadingViewData.reset(data);
                    NuxLoadingViewData.setState(NuxScreenState.FinishNux, data);
                    break;
                }

                // The looked-up event, the pin and the block state go into the log entry as
                // separate fields before any stored state changes.
                NuxLogEntry logEntry = NuxLoadingViewData.getLogEntry(data);
                String event = StringTable2.lookupString(289);
                NuxLogEntry.addField(logEntry, event, 15);
                NuxLogEntry.addField(NuxLoadingViewData.getLogEntry(data), pin, 10);
                NuxLogEntry.addField(NuxLoadingViewData.getLogEntry(data), Utils.toStringChecked(blockState), 11);
                BlockState storedState = ((NuxStateHolder) ServiceLocator7.resolve(data.stateService)).getBlockState();
                String storedPin = ((NuxStateHolder) ServiceLocator7.resolve(data.stateService)).getStoredPin();
                // Because && binds tighter than ||, stored values are cleared only when a non-null
                // stored state differs from blockState or a non-null stored pin differs from pin.
                // A stored HARD_BLOCK against a new PIN_RESET clears them, while a null stored
                // state together with a null stored pin never does.
                if (storedState != null && storedState != blockState || storedPin != null && !storedPin.equals(pin)) {
                    ((NuxStateHolder) ServiceLocator7.resolve(data.stateService)).clearBlockState();
                }

                ((NuxStateHolder) ServiceLocator7.resolve(data.stateService)).setBlockState(blockState);
                ((NuxStateHolder) ServiceLocator7.resolve(data.stateService)).setStoredPin(pin);
                // The state is read back through the nuxState link's own state service, not
                // data.stateService, so the screen follows whatever holder that link resolves to.
                BlockState currentState = ((NuxStateHolder) ServiceLocator7.resolve(
                        ((NuxStateLink) ServiceLocator7.resolve(data.nuxState)).stateService)).getBlockState();
                // A null read-back counts as HARD_BLOCK, so only PIN_RESET leads to VestaPinReset,
                // and every other value, null included, leads to VestaHardBlock.
                NuxLoadingViewData.setState((currentState == null ? BlockState.HARD_BLOCK : currentState) == BlockState.PIN_RESET
                        ? NuxScreenState.VestaPinReset
                        : NuxScreenState.VestaHardBlock, data);
                // The success event is set only after the screen state has changed.
                NuxLoadingViewData.getLogEntry(data).setEvent(event);
                break;
            }
            case 3: {
                // second decides whether the key is added or removed; first is checked non-null
                // and then turned into the key string.
                boolean enabled = CollectionFactory.toBoolean(second);
                Preconditions2.checkNotNull(first);
                StateRegistry registry = (StateRegistry) ServiceLocator7.resolve(((SessionFourStates) this.target).stateKey);
                String key = CoroutineErrors.toStringValue(first);
                // Locking the registry keeps this put or remove from interleaving with other code
                // that synchronizes on the same registry object.
                synchronized (registry) {
                    if (enabled) {
                        // Enabling stores the key with MODE_SECONDARY, while disabling removes it
                        // from entries directly.
                        StateRegistry.put(registry, LazyMode.MODE_SECONDARY, key);
                    } else {
                        registry.entries.remove(key);
                    }
                }
                break;
            }
            case 4: {
                Map annotations = (Map) first;
                long startTimeMs = CollectionFactory.toLong(second);
                long endTimeMs = CollectionFactory.toLong(third);
                Preconditions2.checkNotNullAt(annotations, 0);
                LightweightQuickPerformanceLogger logger = (LightweightQuickPerformanceLogger) this.target;
                // A random instance key between 0 and 9999999 lets this marker run alongside other
                // instances of the same marker id.
                int instanceKey = ConfigProvider5.instance.nextInt(0, 9999999);
                Preconditions2.checkNotNullAt(logger, 0);
                // The annotator holds the same logger, marker id and instance key, so its annotate
                // and end calls address the marker started next.
                MarkerAnnotator2 annotator = new MarkerAnnotator2();
                annotator.logger = logger;
                annotator.markerId = 266928129;
                annotator.instanceKey = instanceKey;
                // The marker starts at the supplied startTimeMs rather than the current time, and
                // both end calls below use endTimeMs.
                logger.markerStartWithCancelPolicy(266928129, false, instanceKey, startTimeMs, TimeUnit.MILLISECONDS);
                try {
                    Iterator iterator = CollectionFactory.entryIterator(annotations);
                    while (iterator.hasNext()) {
                        Map.Entry entry = CollectionFactory.nextEntry(iterator);
                        String name = CollectionFactory.entryKey(entry);
                        Object value = entry.getValue();
                        // Only String, Long and Double values are annotated; any other value type,
                        // such as an Integer 5, is passed over without error.
                        if (value instanceof String) {
                            annotator.annotateString(name, (String) value);
                            continue;
                        }
                        if (value instanceof Long) {
                            annotator.annotateLong(name, CollectionFactory.toLong(value));
                            continue;
                        }
                        if (value instanceof Double) {
                            double doubleValue = CoroutineErrors.toDouble(value);
                            // Doubles bypass the annotator and go straight to the logger, after
                            // the name is checked non-null.
                            Preconditions2.checkNotNullAt(name, 0);
                            annotator.logger.markerAnnotate(annotator.markerId, annotator.instanceKey, name, doubleValue);
                        }
                    }
                } catch (Throwable e) {
                    // A failure while annotating ends the marker as unsuccessful before the
                    // throwable is rethrown, so the marker is not left open.
                    annotator.end(false, null, endTimeMs);
                    throw e;
                }
                // Reached only after every entry is processed, so the marker ends as successful.
                annotator.end(true, null, endTimeMs);
                break;
            }
            case 5: {
                String name = (String) first;
                String value = (String) second;
                Clock3 clock = (Clock3) third;
                RuntimeHelpers.checkNonNullArgs(name, value, clock);
                // Without a sender for this session the case returns null and builds nothing.
                PayloadSender sender = (PayloadSender) ServiceLocator4.getService(((MsgrMetaCasper) this.target).userSession, 16906);
                if (sender != null) {
                    LongStringPairHolder holder = new LongStringPairHolder();
                    holder.firstString = name;
                    holder.secondString = value;
                    // The long slot is set to -1 rather than to a measured value.
                    holder.longValue = -1L;
                    // The clock, holder and sender are handed to the result instead of being sent
                    // here.
                    return new ActionResult2(clock, holder, sender);
                }

                return null;
            }
            case 6: {
                String key = (String) first;
                String value = (String) second;
                List items = (List) third;
                // All three arguments are checked before the executor is fetched.
                RuntimeHelpers.checkNonNullArgs(key, value, items);
                MsgrMetaCasper casper = (MsgrMetaCasper) this.target;
                GraphQlExecutor executor = ThreadViewHelper.getInjectedIndexed(casper.userSession, 65630);
                Preconditions2.checkNotNull(executor);
                CasperLogger casperLogger = new CasperLogger();
                casperLogger.executor = executor;
                // The event is stamped with the current time taken from the casper target.
                CasperLogger.logCasperEvent(casperLogger, key, value, items, MessengerHelpers.getNowMillis(casper));
                break;
            }
            case 7: {
                ScoreInput input = (ScoreInput) first;
                ScoreContext scoreContext = (ScoreContext) second;
                boolean acted = CollectionFactory.toBoolean(third);
                // triggerIndex is 1 when checkBoth returns true and 0 otherwise, and it serves as
                // the index for the trigger null check below.
                int triggerIndex = RuntimeHelpers.checkBoth(input, scoreContext) ? 1 : 0;
                MsgrMetaCasper casper = (MsgrMetaCasper) this.target;
                MetricsSink sink = (MetricsSink) casper.eventLogger.getValue();
                String trigger = input.trigger;
                String decisionId = input.decisionId;
                String source = input.source;
                String modelVersion = input.modelVersion;
                double score = input.score;
                // The logged threshold is the configured one, not a value carried by the input.
                double threshold = ((ThresholdHolder) ServiceLocator7.resolve(casper.configHolder)).threshold;
                boolean wouldAct = scoreContext.wouldAct;
                String reason = scoreContext.reason;
                long queuedAtMs = input.queuedAtMs;
                long nowMs = MessengerHelpers.getNowMillis(casper);
                boolean forced;
                // forced is true only when the context demands an action that was not taken;
                // forcedAct true with acted false gives true, and every other combination gives
                // false.
                if (scoreContext.forcedAct) {
                    forced = !acted;
                } else {
                    forced = false;
                }

                Preconditions2.checkNotNullAt(trigger, triggerIndex);
                MessagingUiHelpers.checkNonNullPair(decisionId, source);
                Preconditions2.checkNotNullAt(modelVersion, 4);
                Preconditions2.checkNotNullAt(reason, 9);
                boolean overridden = ThresholdHolder.isEnabled(((ThresholdHolder) ServiceLocator7.resolve(casper.configHolder)).overrides);
                // Nothing is recorded unless the action was taken, was forced, or overrides are
                // enabled; acted false, forced false and overrides off end the case here.
                if (!acted && !forced && !overridden) {
                    break;
                }

                // The array has exactly 15 slots, one per metric field, so adding a field needs a
                // larger array.
                Pair2[] pairs = new Pair2[15];
                pairs[0] = Pair2.of("use_case", "s");
                pairs[1] = Pair2.of("trigger", trigger);
                pairs[2] = Pair2.of("decision_id", decisionId);
                pairs[3] = Pair2.of("source", source);
                pairs[4] = Pair2.of("model_version", modelVersion);
                pairs[5] = Pair2.of("score", score);
                pairs[6] = Pair2.of("threshold", threshold);
                pairs[7] = Pair2.of("would_act", BooleanStringHelper.boxBoolean(wouldAct));
                pairs[8] = Pair2.of("acted", BooleanStringHelper.boxBoolean(acted));
                pairs[9] = Pair2.of("reason", reason);
                // Latency is the time since the input was queued; queued at 1000 and now at 1250
                // gives 250.
                pairs[10] = Pair2.of("latency_ms", nowMs - queuedAtMs);
                pairs[11] = Pair2.of(StringTable13.getStringByIndex(1160), 0L);
                long forcedFlag;
                // The forced flag is logged as 1 or 0 rather than as a boolean.
                if (forced) {
                    forcedFlag = 1L;
                } else {
                    forcedFlag = 0L;
                }

                pairs[12] = Pair2.of(StringTable13.getStringByIndex(1083), forcedFlag);
                // Queue and scoring durations are both set to -1 here.
                pairs[13] = Pair2.of("queue_ms", -1L);
                pairs[14] = Pair2.of("scoring_ms", -1L);
                // The map is recorded together with the queued and current times.
                MetricsSink.record(sink, MapFactory2.mapOf(pairs), queuedAtMs, nowMs);
                break;
            }
            case 8: {
                ViewClickKey clickKey = (ViewClickKey) first;
                View.OnClickListener primaryListener = (View.OnClickListener) second;
                View.OnClickListener secondaryListener = (View.OnClickListener) third;
                // Only the click key and the secondary listener are checked here; the primary
                // listener is not.
                Preconditions2.checkNotNull(clickKey);
                Preconditions2.checkNotNullArg(secondaryListener);
                InstantGamePlayerActivity activity = (InstantGamePlayerActivity) this.target;
                // The Garvoria flag only selects the variant name that is recorded on the tracker.
                boolean useGarvoria = CollectionFactory.isTruthy(ContextualProviderFactory.getOptional(activity, 16745).orNull());
                GameSessionTracker tracker = activity.gameSessionTracker;
                // Tracking is skipped when the activity has no session tracker.
                if (tracker != null) {
                    String variant;
                    if (useGarvoria) {
                        variant = "garvoria_replacement";
                    } else {
                        variant = "legacy_fallback";
                    }

                    tracker.errorScreenVariant = variant;
                    tracker.addTimelineEvent(Strings2.concatStrings("Error screen: ", variant), null);
                }

                LithoView view;
                // A view is built only when the activity has a fragment host; otherwise view stays
                // null and the null-view path runs.
                if (activity.getFragmentHost() != null) {
                    Preconditions2.checkNotNull(activity);
                    view = null;
                    try {
                        // The error view is built from a new Litho context around the activity and
                        // a click config made from both listeners and the click key.
                        LithoContext lithoContext = new LithoContext(activity, null, null);
                        LithoView errorView = new LithoView(lithoContext, null);
                        ContextualProviderFactory.getOptional(activity, 16745).orNull();
                        ServiceLocator5.getService(149018);
                        ChildBuilder.attach(ArcadeNavBarFactory.createClickConfig(secondaryListener, primaryListener, lithoContext,
                                RuntimeHelpers.getColorScheme(), clickKey), lithoContext, errorView);
                        view = errorView;
                    } catch (Exception e) {
                        // A failed build leaves the view null and is reported below.
                    }

                    // A built view returns here, so the error_view_null event below is recorded
                    // only when no view exists.
                    if (view != null) {
                        return view;
                    }
                } else {
                    view = null;
                }

                // The tracker is read again, and any variant set above is overwritten with
                // error_view_null.
                GameSessionTracker nullViewTracker = activity.gameSessionTracker;
                if (nullViewTracker != null) {
                    nullViewTracker.errorScreenVariant = "error_view_null";
                    nullViewTracker.addTimelineEvent(Strings2.concatStrings("Error screen: ", "error_view_null"), null);
                }

                // view is always null at this point.
                return view;
            }
            default: {
                ScoreRequest request = (ScoreRequest) first;
                // The index comes from second and the request; third is only null-checked and then
                // passed on.
                int index = SpacingFactory.indexOf(second, request);
                Preconditions2.checkNotNullArg(third);
                // The callbacks come from a feature lookup on the target each time this case runs.
                CallbackPair2 callbacks = (CallbackPair2) FeatureLookup.getFeatureValue(this.target, 196921);
                // The action runs only for a request of kind MODE_NONE, with the guard enabled,
                // and when predicateFn returns a value equal to the request; otherwise the case
                // returns null.
                if (request.kind == LazyMode.MODE_NONE && RuntimeHelpers.isEnabled(callbacks.guard)
                        && Preconditions2.areEqual(callbacks.predicateFn.invoke(), request)) {
                    return callbacks.action.invoke(index, third);
                }

                return null;
            }
        }

        // Every case that ends with break returns Unit.INSTANCE here.
        return Unit.INSTANCE;
    }
}
