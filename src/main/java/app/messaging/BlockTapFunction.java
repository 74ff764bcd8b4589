/*
 * Logs an analytics event when a block option is tapped. launch binds a BlockFlowState and a type
 * number into this six-argument function and passes it to BlockFlowState.start. When invoke runs,
 * it casts its arguments, reads the logger provider and user session from the shared state, and
 * picks an event and result code by type. It then hands everything to a BlockTapEventBuilder for
 * logging.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import kotlin.Unit;

public final class BlockTapFunction extends LambdaBase implements SixArgFunction {
    /**
     * Chooses the branch in invoke; values 0 through 7 have their own cases, and any other value,
     * such as 8 or -1, takes the default.
     */
    public final int type;
    /**
     * Stored as Object and cast back in unwrapState; the constructor only ever assigns a
     * BlockFlowState.
     */
    public final Object state;

    public BlockTapFunction(BlockFlowState blockFlowState, int type) {
        // The 6 given to LambdaBase matches the six parameters of invoke.
        super(6);
        this.type = type;
        state = blockFlowState;
    }

    /**
     * Passes the name and params arguments through NullChecks before returning the bound state.
     */
    public static BlockFlowState unwrapState(Object o, Object o1, BlockTapFunction function) {
        NullChecks.checkName(o);
        NullChecks.checkParams(o1);
        return (BlockFlowState) function.state;
    }

    public static void launch(BlockFlowState blockFlowState, int type) {
        BlockFlowState.start(blockFlowState, new BlockTapFunction(blockFlowState, type));
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) {
        int type = this.type;
        String name = (String) o;
        ThreadKey key = (ThreadKey) o1;
        // The third argument arrives boxed and is unboxed here, then forwarded to the builder as
        // value.
        long value = CommonHelpers.unboxLong(o2);
        BlockParams params = (BlockParams) o3;
        BlockContext context = (BlockContext) o4;
        BlockOptions options = (BlockOptions) o5;
        BlockFlowState blockFlowState = unwrapState(name, params, this);
        // The logger is fetched from the state's provider on each invocation, not held in a field.
        BlockLogger logger = (BlockLogger) LazyProvider4.get(blockFlowState.loggerProvider);
        FbUserSession session = blockFlowState.userSession;
        AnalyticsLogger eventSampler = EventLoggers.forSession(session);
        LoggedEvent analyticsLogger;
        int code;
        // Each tap type maps to its own analytics event and result code
        switch (type) {
            case 0:
                analyticsLogger = EventFactory.wrap(eventSampler.createEvent("messenger_wellbeing_full_block_tapped"), 201);
                code = 5;
                break;
            case 1:
                analyticsLogger = EventFactory.wrap(eventSampler.createEvent("messenger_wellbeing_full_block_tapped"), 201);
                code = 5;
                break;
            case 2:
                analyticsLogger = EventFactory.wrap(eventSampler.createEvent("messenger_wellbeing_message_block_tapped"), 207);
                code = 8;
                break;
            case 3:
                analyticsLogger = EventFactory.wrap(eventSampler.createEvent("messenger_wellbeing_message_block_tapped"), 207);
                code = 8;
                break;
            case 4:
                analyticsLogger = EventFactory.wrap(eventSampler.createEvent(StringTable.get(2280)), 197);
                code = 1;
                break;
            case 5:
                analyticsLogger = EventFactory.wrap(eventSampler.createEvent(StringTable.get(2281)), 198);
                code = 2;
                break;
            case 6:
                analyticsLogger = EventFactory.wrap(eventSampler.createEvent(StringTable.get(2282)), 199);
                code = 3;
                break;
            case 7:
                analyticsLogger = EventFactory.wrap(eventSampler.createEvent(StringTable.get(2285)), 204);
                code = 16;
                break;
            default:
                analyticsLogger = EventFactory.wrap(eventSampler.createEvent(StringTable.get(2288)), 210);
                code = 11;
                break;
        }
        // The chosen code travels with the event, so a type 7 tap logs with code 16.
        EventLogging.logWith(analyticsLogger, new BlockTapEventBuilder(params, context, options, session, key, logger, name, code, value));
        // Returns the Kotlin Unit singleton because the function is expected to return an object.
        return Unit.INSTANCE;
    }
}
