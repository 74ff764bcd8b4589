/*
 * Eight callbacks selected by $arity, each pairing owner with an int code: a measure call, flow
 * annotations for drive errors and soft counts, forwarding the leading values of an animation
 * event snapshot to a callback, marking render or bind end for a thread-view session, and
 * finishing a thread trimming run. The constructor takes (owner, code, arity), so code is the
 * middle argument.
 */
package app.messaging;

import com.meta.foa.performancelogging.messagingready.FOAMessagingReadyLogger;
import com.meta.mdcore.trimmingservice.MDCoreAuthoritativeStoreTrimmingService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FlowAnnotationCallback extends LambdaBase implements Function1 {
    public final int $arity;
    public final Object owner;
    public final int code;

    public FlowAnnotationCallback(Object obj, int i, int i2) {
        this.$arity = i2;
        this.owner = obj;
        this.code = i;
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$arity) {
            case 0:
                IntLongFlags intLongFlags = (IntLongFlags) obj;
                Preconditions2.requireNonNull(intLongFlags);
                return MeasureRunner.measure(intLongFlags, null, intLongFlags.width, this.code, intLongFlags.height, intLongFlags.flags);
            case 1:
                DriveError driveError = (DriveError) obj;
                Preconditions2.requireNonNull(driveError);
                // The code is recorded as a string under the drive error's requestId.
                AppointmentEventHelper.getFlowAnnotator(((DriveStateHolder) this.owner).serviceContext).flowAnnotate(driveError.requestId, "GDRIVE_NO_SERVICE_ERROR_CODE", String.valueOf(this.code));
                return Unit.INSTANCE;
            case 2:
                long longValue = CollectionFactory.asLong(obj);
                AppointmentEventHelper.getFlowAnnotator(((NuxLogEntry) this.owner).flowHolder).flowAnnotate(longValue, "NUX_SOFT_COUNT", this.code);
                return Unit.INSTANCE;
            case 3:
                AnimationEventSnapshot animationEventSnapshot = (AnimationEventSnapshot) obj;
                // values[0] is read only when the snapshot is non-null and has at least one value.
                // A first value that is not a Boolean counts as absent, so the owner callback runs
                // only for a real Boolean.
                Object obj3 = (animationEventSnapshot == null || !(0 < animationEventSnapshot.size)) ? null : animationEventSnapshot.values[0];
                if (!(obj3 instanceof Boolean)) {
                    obj3 = null;
                }
                if (obj3 != null) {
                    ((SuspendFunction2) this.owner).invoke(this.code, obj3);
                }
                return null;
            case 4:
                Object obj4 = null;
                AnimationEventSnapshot animationEventSnapshot2 = (AnimationEventSnapshot) obj;
                // Case 4 fires only when index 0 holds a String. Index 1 is optional and becomes
                // null when missing or not a String; for example, a snapshot ["a", 3] invokes
                // owner(code, "a", null).
                Object obj5 = (animationEventSnapshot2 == null || !(0 < animationEventSnapshot2.size)) ? null : animationEventSnapshot2.values[0];
                if (!(obj5 instanceof String)) {
                    obj5 = null;
                }
                if (obj5 != null) {
                    if (animationEventSnapshot2 != null && 1 < animationEventSnapshot2.size) {
                        obj4 = animationEventSnapshot2.values[1];
                    }
                    if (!(obj4 instanceof String)) {
                        obj4 = null;
                    }
                    ((Function3) this.owner).invoke(this.code, obj5, obj4);
                }
                return null;
            case 5:
                long longValue2 = CollectionFactory.asLong(obj);
                FrameHolder frameHolder = (FrameHolder) this.owner;
                // Code serves as the session key: the logger stored at that key in
                // pendingSessions, if any, marks render end, and the sync-group point is then
                // logged with the same code and the long argument.
                ThreadViewPerformanceLogger threadViewPerformanceLogger = (ThreadViewPerformanceLogger) CollectionFactory.getValueAt(frameHolder.pendingSessions, this.code);
                if (threadViewPerformanceLogger != null) {
                    threadViewPerformanceLogger.markRenderEnd();
                }
                FOAMessagingReadyLogger logger2 = FrameHolder.getLogger2(frameHolder);
                if (logger2 != null) {
                    logger2.logSyncGroupPoint(this.code, StringTable11.getString(1660), longValue2);
                }
                return Unit.INSTANCE;
            case 6:
                long longValue3 = CollectionFactory.asLong(obj);
                FrameHolder frameHolder2 = (FrameHolder) this.owner;
                // Same flow as case 5, but it marks bind end and logs a different string-table
                // entry.
                ThreadViewPerformanceLogger threadViewPerformanceLogger2 = (ThreadViewPerformanceLogger) CollectionFactory.getValueAt(frameHolder2.pendingSessions, this.code);
                if (threadViewPerformanceLogger2 != null) {
                    threadViewPerformanceLogger2.markBindEnd();
                }
                FOAMessagingReadyLogger logger22 = FrameHolder.getLogger2(frameHolder2);
                if (logger22 != null) {
                    logger22.logSyncGroupPoint(this.code, StringTable11.getString(1844), longValue3);
                }
                return Unit.INSTANCE;
            default:
                ConfigLevel configLevel = (ConfigLevel) obj;
                Preconditions2.requireNonNullAt(configLevel, 0);
                MDCoreAuthoritativeStoreTrimmingService mDCoreAuthoritativeStoreTrimmingService = (MDCoreAuthoritativeStoreTrimmingService) this.owner;
                Integer num = configLevel.level;
                Integer num2 = IntConstants.SET;
                SyncLogger syncLogger = mDCoreAuthoritativeStoreTrimmingService.syncLogger;
                // A level identical to IntConstants.SET logs a failure and any other level logs
                // success; either message is skipped when syncLogger is absent.
                if (num == num2) {
                    if (syncLogger != null) {
                        syncLogger.i("MDCoreDatabaseTrimmingService", "Trimming threads failed.");
                    }
                } else if (syncLogger != null) {
                    syncLogger.i("MDCoreDatabaseTrimmingService", "Trimming threads succeed.");
                }
                // The trimming flag is cleared before the follow-up job is launched on the service
                // scope with the same level and code.
                mDCoreAuthoritativeStoreTrimmingService.trimming.getAndSet(false);
                ScopeLauncher.launch(new TrimThreadsJob(configLevel, mDCoreAuthoritativeStoreTrimmingService, null, this.code, 5), mDCoreAuthoritativeStoreTrimmingService.scope);
                return Unit.INSTANCE;
        }
    }
}
