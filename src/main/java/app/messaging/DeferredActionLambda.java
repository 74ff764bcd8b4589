/*
 * Runs one of several deferred callbacks chosen by caseIndex, and enabled decides whether the
 * action fires. owner and state are untyped and cast inside each case, so every caseIndex must be
 * built with matching objects or invoke throws ClassCastException. Cases 0, 1, 3 and the default
 * act on only one value of enabled. Cases 2 and 4 complete state on both paths.
 */
package app.messaging;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredActionLambda extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke. Any value other than 0 through 4 falls to the default branch.
     */
    public final int caseIndex;
    public final boolean enabled;
    public final Object owner;
    public final Object state;

    public DeferredActionLambda(int caseIndex, Object state, Object owner, boolean enabled) {
        super(0);
        this.caseIndex = caseIndex;
        this.enabled = enabled;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0: {
                // This case fires only when disabled: it logs the chat action with the enabled
                // parameter set to "true", then completes state.
                if (!enabled) {
                    AnalyticsLogger analyticsHelper = (AnalyticsLogger) owner;
                    AnalyticsSurface surface = AnalyticsSurface.CHAT;
                    AnalyticsSubsurface sub = AnalyticsSubsurface.CHAT;
                    AnalyticsScreen screen = AnalyticsScreen.CHAT_HOME;
                    AnalyticsEventName event = AnalyticsEventName.CHAT_ACTION;
                    AnalyticsLogger.logEventWithSurface(event, analyticsHelper, screen, sub, surface, MapFactory.of(ParamKey.ENABLED.value, "true"));
                    ResultWrapper.complete(state);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The bridge is closed only when enabled, the navigator is not visible and a
                // bridge exists. Every other path does nothing, and this case never completes
                // state.
                if (enabled) {
                    ChatNavigator nav = (ChatNavigator) owner;
                    if (!nav.isVisible()) {
                        StateHolder4 holder = (StateHolder4) state;
                        BridgeHolder bridge = holder.bridge;
                        if (bridge != null) {
                            bridge.close();
                            return Unit.INSTANCE;
                        }
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // The state is completed whether or not the mode is changed.
                if (!enabled) {
                    ModeSetter feonSurface = (ModeSetter) owner;
                    int mode = 26;
                    feonSurface.setMode(mode);
                    ResultWrapper.complete(state);
                } else {
                    ResultWrapper.complete(state);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // When disabled this case does nothing and leaves state uncompleted, unlike cases
                // 2 and 4.
                if (enabled) {
                    ModeSetter feonSurface = (ModeSetter) owner;
                    int mode = 6;
                    feonSurface.setMode(mode);
                    ResultWrapper.complete(state);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Only the enabled path logs the session end, with null for the screen and the
                // last argument. Both paths complete state.
                if (enabled) {
                    AnalyticsLogger analyticsHelper = (AnalyticsLogger) owner;
                    AnalyticsSubsurface subsurface = AnalyticsSubsurface.MAIN;
                    AnalyticsEventName event = AnalyticsEventName.SESSION_END;
                    AnalyticsLogger.logSubsurfaceEvent(event, analyticsHelper, null, subsurface, null);
                    ResultWrapper.complete(state);
                } else {
                    ResultWrapper.complete(state);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for any caseIndex outside 0 to 4. It acts only when disabled, logging
                // the home screen view and then handing state to MutableStates.A0U.
                if (!enabled) {
                    AnalyticsLogger analyticsHelper = (AnalyticsLogger) owner;
                    AnalyticsScreen screen = AnalyticsScreen.HOME;
                    AnalyticsEventName event = AnalyticsEventName.SCREEN_VIEW;
                    LoggingHelper.logScreenEvent(event, analyticsHelper, screen);
                    MutableStates.A0U(state);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
