/*
 * Turns creation engine events into analytics logging, session store updates and state handler
 * callbacks. handleEvent dispatches on the event class. The shared CreationEngineState keeps a
 * records map from item id to the latest EngineRecord, which holds the attempt and any pending
 * result code. A start event creates or replaces the record, later step and end events read it to
 * build the EngineKey, and reportResult removes it while reporting any pending result. Any event
 * class not handled below throws an unexpected-state error.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapCardRecord;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapEndReason;
import com.facebook.messaging.quicksnap.data.model.QuicksnapMediaType;

import java.util.AbstractMap;
import java.util.Locale;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class CreationEventHandler {
    public final FbUserSession userSession;
    /**
     * Resolves to the ApiGateway that creates analytics events, built lazily from this handler.
     */
    public final LazyValue eventLoggerLazy;
    /**
     * Resolves to the CreationEngineState that holds the records map, session store, metrics
     * logger and state handler.
     */
    public final LazyValue engineStateLazy;

    public CreationEventHandler(FbUserSession fbUserSession) {
        this.userSession = fbUserSession;
        this.eventLoggerLazy = LambdaFactory.createLazy(this, 9);
        this.engineStateLazy = LazyValues.createLazyFor(101);
    }

    public static EngineStateHandler stateHandler(LazyValue lazyValue) {
        return (EngineStateHandler) lazyValue.getValue();
    }

    /**
     * Removes the item's record even when it has no result code, so a caller that checked
     * containsKey beforehand sees the item as absent afterwards. onResult runs only when a record
     * existed and held a result code, and it receives the given error, which may be null.
     */
    public static void reportResult(EngineKey engineKey, CreationEngineState creationEngineState, Object itemId, Throwable error, AbstractMap records) {
        EngineRecord engineRecord = (EngineRecord) records.remove(itemId);
        if (engineRecord != null) {
            Integer resultCode = engineRecord.resultCode;
            if (resultCode != null) {
                EngineResult engineResult = CreationEngineState.toResult(resultCode);
                ((EngineStateHandler) creationEngineState.stateHandlerLazy.getValue()).onResult(engineKey, engineResult, error);
            }
        }
    }

    public final void handleEvent(CreationEvent creationEvent) {
        if (creationEvent instanceof ItemCreatedEvent) {
            ItemCreatedEvent itemCreatedEvent = (ItemCreatedEvent) creationEvent;
            // Analytics fields are added and logged only when the event is sampled; the state
            // updates below run either way.
            AnalyticsEvent3 newEvent = ((ApiGateway) this.eventLoggerLazy.getValue()).newEvent(StringResources.getString(343));
            if (newEvent.isSampled()) {
                newEvent.addString("event_name", "creation_item_created");
                newEvent.addString("item_id", itemCreatedEvent.itemId);
                newEvent.addString("op", IteratorUtil.toLowerRoot(ItemKindNames.getActionName(itemCreatedEvent.operation)));
                newEvent.log();
            }
            // This state work matches the removal branch at the end of handleEvent; only the
            // analytics event differs.
            CreationEngineState creationEngineState = (CreationEngineState) this.engineStateLazy.getValue();
            String itemId = itemCreatedEvent.itemId;
            QuicksnapMediaType mediaType = itemCreatedEvent.mediaType;
            MsgrQuicksnapCardRecord cardRecord = itemCreatedEvent.cardRecord;
            Map records = CreationEngineState.EMPTY_RECORDS;
            ((CreationSessionStore) LazyProvider4.get(creationEngineState.sessionStore)).setMediaType(mediaType, itemId);
            CreationSessionStore creationSessionStore = (CreationSessionStore) LazyProvider4.get(creationEngineState.sessionStore);
            CreationSessionStore.getRecorder(creationSessionStore).schedule(itemId, new SnapFinishRunnable(creationSessionStore), 553066561);
            if (cardRecord != null) {
                CreationSessionStore creationSessionStore2 = (CreationSessionStore) LazyProvider4.get(creationEngineState.sessionStore);
                String audienceId = cardRecord.audienceId;
                // The first true flag picks the label, in the order close friends, family, all
                // friends; with none set, the label is regular.
                String audienceLabel = cardRecord.isCloseFriends ? "close_friends" : cardRecord.isFamily ? "family" : cardRecord.isAllFriends ? "all_friends" : "regular";
                CreationSessionStore.getRecorder(creationSessionStore2).schedule(itemId, new AudienceLabelRunnable(null, creationSessionStore2, audienceLabel, audienceId, 3), 553066561);
            }
            // Attempt 0 is used because this path looks up no record. onRemoved is called before
            // onFinished.
            EngineKey engineKey = CreationEngineState.newKey(itemId, 0);
            LazyValue handlerLazy = creationEngineState.stateHandlerLazy;
            stateHandler(handlerLazy).onRemoved(engineKey);
            stateHandler(handlerLazy).onFinished(engineKey);
        } else if (creationEvent instanceof ItemEndedEvent) {
            ItemEndedEvent itemEndedEvent = (ItemEndedEvent) creationEvent;
            AnalyticsEvent3 newEvent2 = ((ApiGateway) this.eventLoggerLazy.getValue()).newEvent(StringResources.getString(343));
            if (newEvent2.isSampled()) {
                newEvent2.addString("event_name", "creation_item_ended");
                newEvent2.addString("item_id", itemEndedEvent.itemId);
                String actionName = ItemKindNames.getActionName(itemEndedEvent.operation);
                Locale locale = Locale.ROOT;
                newEvent2.addString("op", actionName.toLowerCase(locale));
                newEvent2.addString("disposition", DispositionNames.getStateName(itemEndedEvent.disposition).toLowerCase(locale));
                newEvent2.addLong("tap_to_end_ms", itemEndedEvent.tapToEndMs);
                Boolean isCloseFriends = itemEndedEvent.isCloseFriends;
                if (isCloseFriends != null) {
                    newEvent2.addBoolean("is_close_friends", isCloseFriends);
                }
                newEvent2.log();
            }
            // Only ended items whose operation is IntConstants.FAILED_CODE and whose disposition
            // is not IntConstants.ALT_CODE get state changes; all other ended items are only
            // logged.
            if (itemEndedEvent.operation == IntConstants.FAILED_CODE && itemEndedEvent.disposition != IntConstants.ALT_CODE) {
                CreationEngineState creationEngineState2 = (CreationEngineState) this.engineStateLazy.getValue();
                String itemId = itemEndedEvent.itemId;
                AbstractMap records = creationEngineState2.records;
                EngineRecord engineRecord = (EngineRecord) records.get(itemId);
                // Without a record, the key falls back to attempt 0.
                EngineKey engineKey2 = CreationEngineState.newKey(itemId, engineRecord != null ? engineRecord.attempt : 0);
                FailureReason failureReason = new FailureReason("creation engine step failed");
                // Without a record, only the store entry is cleared. With one, the pending result
                // is reported and the record removed; then prepareFailure, the store clear and
                // onFailure run in that order.
                if (!records.containsKey(itemId)) {
                    ((CreationSessionStore) LazyProvider4.get(creationEngineState2.sessionStore)).clear(itemId);
                } else {
                    reportResult(engineKey2, creationEngineState2, itemId, failureReason, records);
                    LazyValue handlerLazy = creationEngineState2.stateHandlerLazy;
                    stateHandler(handlerLazy).prepareFailure(engineKey2, failureReason);
                    ((CreationSessionStore) LazyProvider4.get(creationEngineState2.sessionStore)).clear(itemId);
                    stateHandler(handlerLazy).onFailure(engineKey2, failureReason);
                }
                // onEnded runs whether or not a record existed.
                stateHandler(creationEngineState2.stateHandlerLazy).onEnded(engineKey2);
            }
        } else if (!(creationEvent instanceof ItemRemovedEvent)) {
            if (creationEvent instanceof EngineRestoredEvent) {
                EngineRestoredEvent engineRestoredEvent = (EngineRestoredEvent) creationEvent;
                AnalyticsEvent3 newEvent3 = ((ApiGateway) this.eventLoggerLazy.getValue()).newEvent(StringResources.getString(343));
                if (newEvent3.isSampled()) {
                    newEvent3.addString("event_name", "creation_engine_restored");
                    // Restore events are only logged; they change no records and no store state.
                    newEvent3.addStringList("item_ids", engineRestoredEvent.itemIds);
                    newEvent3.addBoolean("is_gate_off_drain", engineRestoredEvent.isGateOffDrain);
                    newEvent3.log();
                }
            } else if (creationEvent instanceof EngineStartedEvent) {
                CreationEngineState creationEngineState3 = (CreationEngineState) this.engineStateLazy.getValue();
                EngineStartedEvent engineStartedEvent = (EngineStartedEvent) creationEvent;
                String itemId = engineStartedEvent.itemId;
                int attempt = engineStartedEvent.attempt;
                EngineKey engineKey4 = CreationEngineState.newKey(itemId, attempt);
                AbstractMap records = creationEngineState3.records;
                // Setup callbacks run only when the item has no record. Example: attempt 1 runs
                // onInit, onPrepare and clear, while attempt 2 for the same item, whose record is
                // still present, goes straight to replacing the record.
                if (!records.containsKey(itemId)) {
                    LazyValue handlerLazy = creationEngineState3.stateHandlerLazy;
                    stateHandler(handlerLazy).onInit(engineKey4);
                    stateHandler(handlerLazy).onPrepare(engineKey4);
                    stateHandler(handlerLazy).clear(engineKey4);
                }
                Integer resultCode = engineStartedEvent.resultCode;
                EngineRecord engineRecord = new EngineRecord();
                engineRecord.attempt = attempt;
                engineRecord.resultCode = resultCode;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Replaces any earlier record, so later events for this item see this attempt and
                // result code.
                records.put(itemId, engineRecord);
                stateHandler(creationEngineState3.stateHandlerLazy).onStarted(engineKey4, CreationEngineState.toResult(resultCode));
            } else if (creationEvent instanceof EngineStepEvent) {
                CreationEngineState creationEngineState4 = (CreationEngineState) this.engineStateLazy.getValue();
                EngineStepEvent engineStepEvent = (EngineStepEvent) creationEvent;
                String itemId = engineStepEvent.itemId;
                int attempt = engineStepEvent.attempt;
                EngineKey engineKey5 = CreationEngineState.newKey(itemId, attempt);
                StepResultKind stepResultKind = engineStepEvent.stepResult;
                String payloadMessage = null;
                // Cancel results stay in this branch and return before reaching the step-result
                // handling below.
                if (NullChecks.areEqual(stepResultKind, StepKindCancel.instance)) {
                    // For step type IntConstants.ALT_CODE, the preparer schedules a
                    // SnapTaskRunnable. The failure sequence then runs with a null reason, with
                    // cancel in place of clear, and onCancelled follows in every case.
                    if (engineStepEvent.stepType == IntConstants.ALT_CODE) {
                        CreationSessionStore creationSessionStore3 = (CreationSessionStore) LazyProvider4.get(creationEngineState4.sessionStore);
                        CreationSessionStore.getPreparer(creationSessionStore3, itemId).schedule(itemId, new SnapTaskRunnable(creationSessionStore3, attempt, 18), 553066561);
                        AbstractMap records = creationEngineState4.records;
                        if (!records.containsKey(itemId)) {
                            ((CreationSessionStore) LazyProvider4.get(creationEngineState4.sessionStore)).cancel(itemId);
                        } else {
                            reportResult(engineKey5, creationEngineState4, itemId, null, records);
                            LazyValue handlerLazy = creationEngineState4.stateHandlerLazy;
                            stateHandler(handlerLazy).prepareFailure(engineKey5, null);
                            ((CreationSessionStore) LazyProvider4.get(creationEngineState4.sessionStore)).cancel(itemId);
                            stateHandler(handlerLazy).onFailure(engineKey5, null);
                        }
                        stateHandler(creationEngineState4.stateHandlerLazy).onCancelled(engineKey5);
                        return;
                    }
                    // For other step types, the pending result is reported with no error and then
                    // cleared on the record. The record stays in the map, so a second cancel
                    // reports nothing.
                    EngineRecord engineRecord = (EngineRecord) creationEngineState4.records.get(itemId);
                    if (engineRecord != null) {
                        Integer resultCode = engineRecord.resultCode;
                        if (resultCode != null) {
                            EngineResult engineResult = CreationEngineState.toResult(resultCode);
                            stateHandler(creationEngineState4.stateHandlerLazy).onResult(engineKey5, engineResult, null);
                            engineRecord.resultCode = null;
                            return;
                        }
                    }
                    return;
                }
                boolean valid = true;
                // Success and failure kinds skip to the code after this block; any other kind must
                // be an EngineStepResult or it throws.
                if (!NullChecks.areEqual(stepResultKind, StepKindSuccess.instance) && !NullChecks.areEqual(stepResultKind, StepKindFailure.instance)) {
                    if (!(stepResultKind instanceof EngineStepResult)) {
                        throw CoroutineErrors.newUnexpectedState();
                    }
                    Number number = engineStepEvent.stepType;
                    int intValue = number.intValue();
                    String stepName;
                    // Step type 0 is named upload and 1 is named graphql; any other value throws
                    // before the store is touched.
                    if (intValue != 0) {
                        if (intValue != 1) {
                            throw CoroutineErrors.newUnexpectedState();
                        }
                        stepName = "graphql";
                    } else {
                        stepName = "upload";
                    }
                    EngineStepResult engineStepResult = (EngineStepResult) stepResultKind;
                    StepPayload stepPayload = engineStepResult.payload;
                    // A step counts as valid only with a payload whose valid flag is set. It
                    // counts as completed only when it is valid and has no end reason, so a valid
                    // payload with the end reason MEDIA_LOST is recorded as not completed.
                    if (stepPayload == null || !stepPayload.valid) {
                        valid = false;
                    }
                    CreationSessionStore creationSessionStore4 = (CreationSessionStore) LazyProvider4.get(creationEngineState4.sessionStore);
                    if (stepPayload != null) {
                        payloadMessage = stepPayload.message;
                    }
                    boolean completed;
                    if (valid) {
                        completed = true;
                        if (engineStepResult.endReason != null) {
                            completed = false;
                        }
                    } else {
                        completed = false;
                    }
                    creationSessionStore4.recordStep(itemId, stepName, payloadMessage, attempt, valid, completed);
                    String failureMessage;
                    // The failure message is the payload's message if there is one, otherwise
                    // ComposerStateReader.enumToLowerCase of the end reason, otherwise a fixed
                    // text.
                    if (stepPayload == null || (failureMessage = stepPayload.message) == null) {
                        if (engineStepResult.endReason != null) {
                            failureMessage = ComposerStateReader.enumToLowerCase(engineStepResult.endReason);
                        } else {
                            failureMessage = "creation engine step failed";
                        }
                    }
                    FailureReason failureReason3 = new FailureReason(failureMessage);
                    MsgrQuicksnapEndReason endReason = engineStepResult.endReason;
                    logFailure:
                    {
                        Integer failureCode;
                        // With a payload, a missing end reason or MEDIA_LOST logs DEFAULT_CODE;
                        // without a payload, a missing end reason logs NULL_CODE. Every other case
                        // goes to the switch on the end reason's ordinal.
                        if (engineStepResult.payload != null) {
                            if (endReason == null || endReason == MsgrQuicksnapEndReason.MEDIA_LOST) {
                                failureCode = IntConstants.DEFAULT_CODE;
                                ((MetricsLogger) LazyProvider4.get(creationEngineState4.metricsLogger)).logFailure(failureCode, stepName, failureReason3);
                                break logFailure;
                            }
                        } else if (endReason == null) {
                            failureCode = IntConstants.NULL_CODE;
                            ((MetricsLogger) LazyProvider4.get(creationEngineState4.metricsLogger)).logFailure(failureCode, stepName, failureReason3);
                            break logFailure;
                        }
                        // endReason is non-null by here. Ordinal 4 logs nothing, and any ordinal
                        // outside the listed cases throws.
                        switch (endReason.ordinal()) {
                            case -1:
                            case 0:
                            case 1:
                            case 5:
                                failureCode = IntConstants.NULL_CODE;
                                ((MetricsLogger) LazyProvider4.get(creationEngineState4.metricsLogger)).logFailure(failureCode, stepName, failureReason3);
                                break;
                            case 2:
                            case 6:
                            case 8:
                            case 9:
                                failureCode = IntConstants.DEFAULT_CODE;
                                ((MetricsLogger) LazyProvider4.get(creationEngineState4.metricsLogger)).logFailure(failureCode, stepName, failureReason3);
                                break;
                            case 3:
                            case 7:
                                failureCode = IntConstants.ALT_CODE;
                                ((MetricsLogger) LazyProvider4.get(creationEngineState4.metricsLogger)).logFailure(failureCode, stepName, failureReason3);
                                break;
                            case 4:
                                break;
                            default:
                                throw CoroutineErrors.newUnexpectedState();
                        }
                    }
                    if (number == IntConstants.DEFAULT_CODE) {
                        ((CreationSessionStore) LazyProvider4.get(creationEngineState4.sessionStore)).finish(itemId);
                    }
                    AbstractMap records = creationEngineState4.records;
                    // This is the same failure sequence as for ended items, with finish in place
                    // of clear. onStepFailed then runs in every case of this branch.
                    if (!records.containsKey(itemId)) {
                        ((CreationSessionStore) LazyProvider4.get(creationEngineState4.sessionStore)).finish(itemId);
                    } else {
                        reportResult(engineKey5, creationEngineState4, itemId, failureReason3, records);
                        LazyValue handlerLazy = creationEngineState4.stateHandlerLazy;
                        stateHandler(handlerLazy).prepareFailure(engineKey5, failureReason3);
                        ((CreationSessionStore) LazyProvider4.get(creationEngineState4.sessionStore)).finish(itemId);
                        stateHandler(handlerLazy).onFailure(engineKey5, failureReason3);
                    }
                    stateHandler(creationEngineState4.stateHandlerLazy).onStepFailed(engineKey5, failureReason3);
                    return;
                }
                ((CreationSessionStore) LazyProvider4.get(creationEngineState4.sessionStore)).fail(itemId);
                // StepKindSuccess and StepKindFailure both arrive here. The store's fail has
                // already run, and the failure callbacks follow only if the item still has a
                // record.
                FailureReason failureReason4 = new FailureReason("creation engine step failed");
                AbstractMap records = creationEngineState4.records;
                if (!records.containsKey(itemId)) {
                    return;
                }
                reportResult(engineKey5, creationEngineState4, itemId, failureReason4, records);
                LazyValue handlerLazy = creationEngineState4.stateHandlerLazy;
                stateHandler(handlerLazy).prepareFailure(engineKey5, failureReason4);
                stateHandler(handlerLazy).onFailure(engineKey5, failureReason4);
            } else {
                // Event classes not handled above throw rather than being ignored.
                throw CoroutineErrors.newUnexpectedState();
            }
        } else {
            // Removal does the same store and handler work as creation but logs no analytics
            // event.
            ItemRemovedEvent itemRemovedEvent = (ItemRemovedEvent) creationEvent;
            CreationEngineState creationEngineState5 = (CreationEngineState) this.engineStateLazy.getValue();
            String itemId = itemRemovedEvent.itemId;
            QuicksnapMediaType mediaType2 = itemRemovedEvent.mediaType;
            MsgrQuicksnapCardRecord cardRecord3 = itemRemovedEvent.cardRecord;
            Map records = CreationEngineState.EMPTY_RECORDS;
            ((CreationSessionStore) LazyProvider4.get(creationEngineState5.sessionStore)).setMediaType(mediaType2, itemId);
            CreationSessionStore creationSessionStore5 = (CreationSessionStore) LazyProvider4.get(creationEngineState5.sessionStore);
            CreationSessionStore.getRecorder(creationSessionStore5).schedule(itemId, new SnapFinishRunnable(creationSessionStore5), 553066561);
            if (cardRecord3 != null) {
                CreationSessionStore creationSessionStore6 = (CreationSessionStore) LazyProvider4.get(creationEngineState5.sessionStore);
                String audienceId = cardRecord3.audienceId;
                String audienceLabel = cardRecord3.isCloseFriends ? "close_friends" : cardRecord3.isFamily ? "family" : cardRecord3.isAllFriends ? "all_friends" : "regular";
                CreationSessionStore.getRecorder(creationSessionStore6).schedule(itemId, new AudienceLabelRunnable(null, creationSessionStore6, audienceLabel, audienceId, 3), 553066561);
            }
            EngineKey engineKey6 = CreationEngineState.newKey(itemId, 0);
            LazyValue handlerLazy = creationEngineState5.stateHandlerLazy;
            stateHandler(handlerLazy).onRemoved(engineKey6);
            stateHandler(handlerLazy).onFinished(engineKey6);
        }
    }
}
