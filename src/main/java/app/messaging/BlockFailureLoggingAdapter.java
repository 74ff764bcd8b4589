/*
 * Stands in as an eight-argument function reference to the integrity logger's block-failed or
 * unblock-failed method. switchId chooses the name and JVM signature given to the superclass, and
 * also the event built on invoke. Invoke checks three arguments and gets a gateway from the
 * receiver for the name argument. It then builds the failure event from that gateway and schedules
 * a ReportCallback carrying all eight arguments and a variant code.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BlockFailureLoggingAdapter extends FunctionReferenceImpl implements BlockFunction {
    // Non-zero refers to the unblock variant, zero to the block variant.
    public final int switchId;

    public BlockFailureLoggingAdapter(Object receiver, int switchId) {
        // Arity 8 matches invoke, and the name and signature are switched together so the
        // reference always describes one method.
        super(8, receiver, MessengerIntegrityLogger.class, switchId != 0 ? "logUnblockOnMessengerFailed" : "logBlockOnMessengerFailed", switchId != 0 ? "logUnblockOnMessengerFailed(Lcom/facebook/messaging/model/threadkey/ThreadKey;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lcom/facebook/messaging/wellbeing/selfremediation/analytics/SRXEntryPoint;Lcom/facebook/analytics/structuredlogger/enums/LsMessengerThreadDamagingActionsSourceType;Lcom/facebook/messaging/wellbeing/selfremediation/analytics/SRXSource;Ljava/lang/Long;)V" : "logBlockOnMessengerFailed(Lcom/facebook/messaging/model/threadkey/ThreadKey;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lcom/facebook/messaging/wellbeing/selfremediation/analytics/SRXEntryPoint;Lcom/facebook/analytics/structuredlogger/enums/LsMessengerThreadDamagingActionsSourceType;Lcom/facebook/messaging/wellbeing/selfremediation/analytics/SRXSource;Ljava/lang/Long;)V", 0);
        this.switchId = switchId;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        int mode = this.switchId;
        String name = (String) p2;
        String extra = (String) p3;
        String reason = (String) p4;
        Preconditions2.checkNotNull(name);
        Preconditions2.checkValid(p5);
        Preconditions2.checkPresent(p6);
        MessengerIntegrityLogger logger = (MessengerIntegrityLogger) this.receiver;
        ApiGateway gateway = MessengerIntegrityLogger.getGateway(logger, name);
        AnalyticsEvent3 config;
        int code;
        // Nonzero ids build the unblock-failed event with code 4, and zero builds the block-failed
        // event with code 3; the number given to createViewHolderBinding also differs, 187 against
        // 177.
        if (mode != 0) {
            config = ThreadViewHelper.createViewHolderBinding(gateway.newEvent("messenger_integrity_unblock_messages_failed"), 187);
            code = 4;
        } else {
            config = ThreadViewHelper.createViewHolderBinding(gateway.newEvent("messenger_integrity_block_messages_failed"), 177);
            code = 3;
        }
        Scheduler.schedule(config, new ReportCallback(p6, p1, (MessengerIntegrityLogger) this.receiver, p5, p7, p8, name, extra, reason, code));
        return Unit.INSTANCE;
    }
}
