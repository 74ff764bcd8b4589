/*
 * Stands in as a seven-argument function reference to one of seven logging methods spread over
 * three logger classes. switchId chooses the owner class, method name and JVM signature handed to
 * the superclass, and also the branch run by invoke. Id 0 builds a sampled music send-outcome
 * event and logs it at once. Ids 1 to 4 build block or unblock confirmation and success events and
 * schedule a BlockActionCallback, while ids 5 and up build bottom sheet events and schedule a
 * BlockEventCallback. The receiver is cast to the class classFor returns for the same id, so a
 * receiver of another type fails with ClassCastException on invoke.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.AbstractMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IntegrityLoggingAdapter extends FunctionReferenceImpl implements IntegrityFunction {
    // Selects which referenced logging method this instance stands for.
    public final int switchId;

    public IntegrityLoggingAdapter(Object receiver, int switchId) {
        // The owner, name and signature come from static helpers because they are computed inside
        // the super call, before switchId is assigned; arity 7 matches the seven-parameter invoke.
        super(7, receiver, classFor(switchId), nameFor(switchId), signatureFor(switchId), 0);
        this.switchId = switchId;
    }

    /**
     * Ids 1 to 4 share the integrity logger as owner; id 5 and every other id outside 0 to 4,
     * negatives included, get the bottom sheet logger, so the last two branches return the same
     * class.
     */
    private static Class<?> classFor(int switchId) {
        switch (switchId) {
            case 0:
                return AiMusicMicDropLogger.class;
            case 1:
            case 2:
            case 3:
            case 4:
                return MessengerIntegrityLogger.class;
            case 5:
                return LsBottomSheetLogger.class;
            default:
                return LsBottomSheetLogger.class;
        }
    }

    /**
     * The default name covers id 6 and also any id outside 0 to 5, so an unexpected id refers to
     * the not-now bottom sheet method.
     */
    private static String nameFor(int switchId) {
        switch (switchId) {
            case 0:
                return "logOutcome";
            case 1:
                return "logBlockOnMessengerConfirmed";
            case 2:
                return "logUnblockOnMessengerConfirmed";
            case 3:
                return "logBlockOnMessengerSucceeded";
            case 4:
                return "logUnblockOnMessengerSucceeded";
            case 5:
                return "logNotReadyToBlockRestrictBottomSheetShown";
            default:
                return "logNotReadyToBlockRestrictBottomSheetNotNow";
        }
    }

    /**
     * Each descriptor must match the name chosen for the same id. The J in the two bottom sheet
     * descriptors marks a primitive long fourth parameter, which is why invoke converts p4 with
     * CollectionUtils2.toLong for those ids.
     */
    private static String signatureFor(int switchId) {
        switch (switchId) {
            case 0:
                return "logOutcome(Lcom/facebook/garvoria/messenger/implementations/plugins/ulstatic/bkactionmicdropsendsong/MicdropSendOutcome;Ljava/lang/String;Ljava/lang/Integer;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lcom/facebook/xapp/messaging/feature/micdrop/sendresult/MicDropSendResultDispatcher$HandoffRejectionReason;)V";
            case 1:
                return "logBlockOnMessengerConfirmed(Lcom/facebook/messaging/model/threadkey/ThreadKey;Ljava/lang/String;Ljava/lang/String;Lcom/facebook/messaging/wellbeing/selfremediation/analytics/SRXEntryPoint;Lcom/facebook/analytics/structuredlogger/enums/LsMessengerThreadDamagingActionsSourceType;Lcom/facebook/messaging/wellbeing/selfremediation/analytics/SRXSource;Ljava/lang/Long;)V";
            case 2:
                return "logUnblockOnMessengerConfirmed(Lcom/facebook/messaging/model/threadkey/ThreadKey;Ljava/lang/String;Ljava/lang/String;Lcom/facebook/messaging/wellbeing/selfremediation/analytics/SRXEntryPoint;Lcom/facebook/analytics/structuredlogger/enums/LsMessengerThreadDamagingActionsSourceType;Lcom/facebook/messaging/wellbeing/selfremediation/analytics/SRXSource;Ljava/lang/Long;)V";
            case 3:
                return "logBlockOnMessengerSucceeded(Lcom/facebook/messaging/model/threadkey/ThreadKey;Ljava/lang/String;Ljava/lang/String;Lcom/facebook/messaging/wellbeing/selfremediation/analytics/SRXEntryPoint;Lcom/facebook/analytics/structuredlogger/enums/LsMessengerThreadDamagingActionsSourceType;Lcom/facebook/messaging/wellbeing/selfremediation/analytics/SRXSource;Ljava/lang/Long;)V";
            case 4:
                return "logUnblockOnMessengerSucceeded(Lcom/facebook/messaging/model/threadkey/ThreadKey;Ljava/lang/String;Ljava/lang/String;Lcom/facebook/messaging/wellbeing/selfremediation/analytics/SRXEntryPoint;Lcom/facebook/analytics/structuredlogger/enums/LsMessengerThreadDamagingActionsSourceType;Lcom/facebook/messaging/wellbeing/selfremediation/analytics/SRXSource;Ljava/lang/Long;)V";
            case 5:
                return "logNotReadyToBlockRestrictBottomSheetShown(Lcom/facebook/auth/usersession/FbUserSession;Ljava/lang/String;Lcom/facebook/messaging/model/threadkey/ThreadKey;JLcom/facebook/analytics/structuredlogger/enums/LsMessengerThreadDamagingActionsEntryPoint;Lcom/facebook/analytics/structuredlogger/enums/LsMessengerThreadDamagingActionsSource;Lcom/facebook/analytics/structuredlogger/enums/LsMessengerThreadDamagingActionsSourceType;)V";
            default:
                return "logNotReadyToBlockRestrictBottomSheetNotNow(Lcom/facebook/auth/usersession/FbUserSession;Ljava/lang/String;Lcom/facebook/messaging/model/threadkey/ThreadKey;JLcom/facebook/analytics/structuredlogger/enums/LsMessengerThreadDamagingActionsEntryPoint;Lcom/facebook/analytics/structuredlogger/enums/LsMessengerThreadDamagingActionsSource;Lcom/facebook/analytics/structuredlogger/enums/LsMessengerThreadDamagingActionsSourceType;)V";
        }
    }

    /**
     * Ids 0, 5 and the default branch finish and return inside the switch; ids 1 to 4 only assign
     * the shared locals and break, falling through to the single BlockActionCallback built after
     * the switch.
     */
    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        AnalyticsEvent3 config;
        Function1 callback;
        ThreadKey threadKey;
        String userId;
        String reason;
        EntryPoint3 entryPoint;
        BlockOptions options;
        SourceInfo source;
        Long timestamp;
        MessengerIntegrityLogger logger;
        int stage;
        switch (switchId) {
            case 0:
                String offlineThreadingId = (String) p2;
                Number failureReason = (Number) p3;
                String errorStage = (String) p4;
                String sendSource = (String) p5;
                HandoffRejection rejection = (HandoffRejection) p7;
                IteratorUtil.requireTriad(p1, errorStage, sendSource);
                AnalyticsEvent3 event = AnalyticsLogger4.getMessengerConfig(((AiMusicMicDropLogger) this.receiver).context).newEvent(StringResources.getString(1676));
                // All metadata work happens only for a sampled event; an unsampled one is dropped
                // without logging, and Unit is still returned.
                if (event.isSampled()) {
                    SendOutcome successOutcome = SendOutcome.SUCCESS;
                    // p1 is compared by identity with SendOutcome.SUCCESS, so any other outcome
                    // gets the failed event name and a failure send status.
                    MessagingUtils.putEvent(event, p1 == successOutcome ? "ai_music_mic_drop_send_success" : "ai_music_mic_drop_send_failed");
                    event.putString("product_type", "ai_music_mic_drop_v1_5");
                    AbstractMap map = MapFactory2.mapOf(BooleanUtils2.withPairs("media_type", "audio", Pair2.of("send_status", p1 == successOutcome ? "success" : "failure")));
                    // The threading id is added only when it is non-null and non-empty, while
                    // sendSource is tested for emptiness alone and p6 only for null.
                    if (offlineThreadingId != null && !StringUtils.isEmpty(offlineThreadingId)) {
                        map.put("offline_threading_id", offlineThreadingId);
                    }
                    if (!StringUtils.isEmpty(sendSource)) {
                        map.put(StringTable4.getStringByIndex(18), sendSource);
                    }
                    if (p6 != null) {
                        map.put("send_route", p6);
                    }
                    // Failure keys are added only for SendOutcome.FAILURE: error_stage always, and
                    // failure_reason as the decimal text of its int value, so a reason of 7 is
                    // stored as "7".
                    if (p1 == SendOutcome.FAILURE) {
                        map.put("error_stage", errorStage);
                        if (failureReason != null) {
                            map.put("failure_reason", String.valueOf(failureReason.intValue()));
                        }
                        // The rejection reason is recorded only when all three hold: the error
                        // stage equals one looked-up string, p6 equals another, and a rejection
                        // was passed.
                        if (errorStage.equals(StringLookupB.lookupString(955)) && StringLookupB.lookupString(55).equals(p6) && rejection != null) {
                            map.put("handoff_rejection_reason", rejection.loggingName);
                        }
                    }
                    event.putMap("event_metadata", map);
                    event.log();
                }
                return Unit.INSTANCE;
            case 1:
                threadKey = (ThreadKey) p1;
                userId = (String) p2;
                reason = (String) p3;
                entryPoint = (EntryPoint3) p4;
                options = (BlockOptions) p5;
                source = (SourceInfo) p6;
                timestamp = (Long) p7;
                // Ids 1 to 4 read the same seven arguments in the same order and pass userId,
                // entryPoint and options to AiBotEligibility.check before any event is built.
                AiBotEligibility.check(userId, entryPoint, options);
                logger = (MessengerIntegrityLogger) this.receiver;
                // Ids 1 and 2 create their event from the session-based config, and ids 3 and 4
                // from a gateway chosen by userId. Each id passes its own number to
                // createViewHolderBinding and its own stage to the callback: 2, 4, 3 and 5 for ids
                // 1 to 4.
                config = ThreadViewHelper.createViewHolderBinding(AnalyticsLogger4.getMessengerConfig(logger.session).newEvent(StringResources.getString(2191)), 176);
                stage = 2;
                break;
            case 2:
                threadKey = (ThreadKey) p1;
                userId = (String) p2;
                reason = (String) p3;
                entryPoint = (EntryPoint3) p4;
                options = (BlockOptions) p5;
                source = (SourceInfo) p6;
                timestamp = (Long) p7;
                AiBotEligibility.check(userId, entryPoint, options);
                logger = (MessengerIntegrityLogger) this.receiver;
                config = ThreadViewHelper.createViewHolderBinding(AnalyticsLogger4.getMessengerConfig(logger.session).newEvent(StringResources.getString(2197)), 186);
                stage = 4;
                break;
            case 3:
                threadKey = (ThreadKey) p1;
                userId = (String) p2;
                reason = (String) p3;
                entryPoint = (EntryPoint3) p4;
                options = (BlockOptions) p5;
                source = (SourceInfo) p6;
                timestamp = (Long) p7;
                AiBotEligibility.check(userId, entryPoint, options);
                logger = (MessengerIntegrityLogger) this.receiver;
                config = ThreadViewHelper.createViewHolderBinding(MessengerIntegrityLogger.getGateway(logger, userId).newEvent("messenger_integrity_block_messages_succeeded"), 178);
                stage = 3;
                break;
            case 4:
                threadKey = (ThreadKey) p1;
                userId = (String) p2;
                reason = (String) p3;
                entryPoint = (EntryPoint3) p4;
                options = (BlockOptions) p5;
                source = (SourceInfo) p6;
                timestamp = (Long) p7;
                AiBotEligibility.check(userId, entryPoint, options);
                logger = (MessengerIntegrityLogger) this.receiver;
                config = ThreadViewHelper.createViewHolderBinding(MessengerIntegrityLogger.getGateway(logger, userId).newEvent("messenger_integrity_unblock_messages_succeeded"), 188);
                stage = 5;
                break;
            case 5:
                FbUserSession session5 = (FbUserSession) p1;
                String banner5 = (String) p2;
                ThreadKey threadKey5 = (ThreadKey) p3;
                // p4 arrives boxed and is unwrapped to the primitive long that the referenced
                // method's descriptor declares.
                long duration5 = CollectionUtils2.toLong(p4);
                BlockParams params5 = (BlockParams) p5;
                BlockContext context5 = (BlockContext) p6;
                BlockOptions options5 = (BlockOptions) p7;
                // Only session, banner and params go through the null check; threadKey, context
                // and options are passed on as given.
                UiHelpers.checkThreeNotNull(session5, banner5, params5);
                LsBottomSheetLogger bottomSheetLogger5 = (LsBottomSheetLogger) this.receiver;
                config = ThreadViewHelper.createViewHolderBinding(AnalyticsLogger4.getMessengerConfig(session5).newEvent(StringResources.getString(2290)), 212);
                // This branch differs from the default one only in the event key, the number 212
                // against 211, and the callback code 13 against 12.
                callback = new BlockEventCallback(params5, context5, options5, session5, threadKey5, bottomSheetLogger5, banner5, 13, duration5);
                Scheduler.schedule(config, callback);
                return Unit.INSTANCE;
            default:
                FbUserSession session6 = (FbUserSession) p1;
                String banner6 = (String) p2;
                ThreadKey threadKey6 = (ThreadKey) p3;
                long duration6 = CollectionUtils2.toLong(p4);
                BlockParams params6 = (BlockParams) p5;
                BlockContext context6 = (BlockContext) p6;
                BlockOptions options6 = (BlockOptions) p7;
                UiHelpers.checkThreeNotNull(session6, banner6, params6);
                LsBottomSheetLogger bottomSheetLogger6 = (LsBottomSheetLogger) this.receiver;
                config = ThreadViewHelper.createViewHolderBinding(AnalyticsLogger4.getMessengerConfig(session6).newEvent(StringResources.getString(2289)), 211);
                callback = new BlockEventCallback(params6, context6, options6, session6, threadKey6, bottomSheetLogger6, banner6, 12, duration6);
                Scheduler.schedule(config, callback);
                return Unit.INSTANCE;
        }
        // Reached only from ids 1 to 4, each of which assigns every local used here, so the
        // callback always gets that id's event, arguments and stage.
        callback = new BlockActionCallback(options, threadKey, logger, entryPoint, source, timestamp, userId, reason, stage);
        Scheduler.schedule(config, callback);
        return Unit.INSTANCE;
    }
}
