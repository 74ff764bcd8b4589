/*
 * Handles six-argument block and unblock outcomes for the wellbeing flow, selected by caseIndex.
 * Cases 0 and 3 log a successful block or unblock through the logger that create returns. The
 * other cases build a failure event of one of four kinds, then dispatch it with a
 * BlockFailureEventFiller that carries the arguments, the logger and a failureType specific to the
 * case.
 */
package app.messaging;

import kotlin.jvm.functions.Function6;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import kotlin.Unit;

public final class WellbeingBlockAction extends LambdaBase implements Function6 {
    public final int caseIndex;
    public final Object factory;
    public final Object session;

    public WellbeingBlockAction(FbUserSession fbUserSession, BlockLoggerFactory factory, int caseIndex) {
        this.caseIndex = caseIndex;
        this.factory = factory;
        this.session = fbUserSession;
        super(6);
    }

    /**
     * Runs both checks on the id and params before asking the factory for a logger; every case
     * goes through this method.
     */
    public static LsBottomSheetLogger create(Object id, Object params, WellbeingBlockAction action) {
        Preconditions2.checkNotNull(id);
        Preconditions2.checkNotNullResult(params);
        return ((BlockLoggerFactory) action.factory).getLogger();
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        int i = this.caseIndex;
        String id = (String) p1;
        ThreadKey threadKey = (ThreadKey) p2;
        // p3 is converted to a long timestamp and p4 to p6 are cast to the block types, so an
        // argument of the wrong type throws before any case runs.
        long timestamp = CollectionUtils2.toLong(p3);
        BlockParams blockParams = (BlockParams) p4;
        BlockContext blockContext = (BlockContext) p5;
        BlockOptions blockOptions = (BlockOptions) p6;
        LsBottomSheetLogger logger;
        FbUserSession fbUserSession;
        LoggingEvent event;
        int failureType;
        switch (i) {
            case 0:
                create(id, blockParams, this).logBlocked(blockParams, blockContext, blockOptions, (FbUserSession) this.session, threadKey, id, timestamp);
                return Unit.INSTANCE;
            // Each failure case pairs an event name with its own tag and failureType: case 1 is
            // the block failure with 6, case 2 the unblock failure with 9, case 4 uses 7 and the
            // default case uses 10.
            case 1:
                logger = create(id, blockParams, this);
                fbUserSession = (FbUserSession) this.session;
                event = EventBuilders.wrap(ThreadSettingsHelpers.getEventLogger(fbUserSession).createEvent("messenger_wellbeing_message_block_failed"), 205);
                failureType = 6;
                break;
            case 2:
                logger = create(id, blockParams, this);
                fbUserSession = (FbUserSession) this.session;
                event = EventBuilders.wrap(ThreadSettingsHelpers.getEventLogger(fbUserSession).createEvent("messenger_wellbeing_message_unblock_failed"), 208);
                failureType = 9;
                break;
            case 3:
                create(id, blockParams, this).logUnblocked(blockParams, blockContext, blockOptions, (FbUserSession) this.session, threadKey, id, timestamp);
                return Unit.INSTANCE;
            case 4:
                logger = create(id, blockParams, this);
                fbUserSession = (FbUserSession) this.session;
                event = EventBuilders.wrap(ThreadSettingsHelpers.getEventLogger(fbUserSession).createEvent(StringResources.get(2286)), 206);
                failureType = 7;
                break;
            default:
                logger = create(id, blockParams, this);
                fbUserSession = (FbUserSession) this.session;
                event = EventBuilders.wrap(ThreadSettingsHelpers.getEventLogger(fbUserSession).createEvent(StringResources.get(2287)), 209);
                failureType = 10;
                break;
        }
        // Only the failure cases reach this point; the success cases return right after logging.
        EventDispatch.dispatch(event, new BlockFailureEventFiller(blockParams, blockContext, blockOptions, fbUserSession, threadKey, logger, id, failureType, timestamp));
        return Unit.INSTANCE;
    }
}
