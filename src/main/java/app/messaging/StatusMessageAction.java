/*
 * Holds one of three one-argument actions, chosen by caseIndex, with the objects it needs captured
 * at construction. The second constructor always selects case 0 and stores a message builder and a
 * callback; case 0 casts owner and host to exactly those types. The first constructor stores a
 * controller and a bubble, and those objects are what cases 1 and above expect. Cases 1 and
 * default show one of two strings in the bubble's UI context and return Unit.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StatusMessageAction extends LambdaBase implements Function1 {
    public final Object host;
    public final Object owner;
    public final int caseIndex;
    public final boolean enabled;
    public final boolean reportErrors;

    public StatusMessageAction(BubbleWrapper bubble, PlaybackController controller, int caseIndex, boolean reportErrors, boolean enabled) {
        super(1);
        this.caseIndex = caseIndex;
        this.reportErrors = reportErrors;
        this.owner = controller;
        this.enabled = enabled;
        this.host = bubble;
    }

    public StatusMessageAction(ServerMessageBuilder builder, Function1 callback, boolean enabled) {
        super(1);
        this.caseIndex = 0;
        this.enabled = enabled;
        this.owner = builder;
        this.host = callback;

        this.reportErrors = false;
    }

    @Override
    public Object invoke(Object obj) {
        // Any caseIndex other than 0 or 1 falls to the default branch.
        switch (this.caseIndex) {
            case 0: {
                NavVisibility visibility = (NavVisibility) obj;
                boolean enabledFlag = this.enabled;
                ServerMessageBuilder builder = (ServerMessageBuilder) this.owner;
                Function1 callback = (Function1) this.host;
                boolean reportFlag = this.reportErrors;
                // The argument and every captured flag go into a new DeferredTask2, which is
                // returned and not run here.
                return new DeferredTask2(visibility, builder, callback, enabledFlag, reportFlag);
            }

            case 1: {
                // When reportErrors is set, the captured enabled flag is recorded on the
                // controller's subsession before the message is shown.
                if (reportErrors) {
                    PlaybackController pbc = (PlaybackController) owner;

                    long field = PlaybackController.INIT_MARKER;

                    SubsessionData debugInfo = pbc.subsession;

                    debugInfo.recordFirstSetting(enabled);
                }

                BubbleWrapper bbwrp = (BubbleWrapper) this.host;

                UiContext uiContext = bbwrp.getUiContext();

                PlaybackController pbc = (PlaybackController) owner;

                long field = PlaybackController.INIT_MARKER;

                // Case 1 picks the string from the controller's live playbackEnabled state, not
                // from the captured enabled flag.
                boolean enabledPlayback = pbc.playbackEnabled;

                if (enabledPlayback) {
                    PlaybackController.showMessage(uiContext, StringResolver.getString(bbwrp, 2132029692));

                    return Unit.INSTANCE;
                }

                PlaybackController.showMessage(uiContext, StringResolver.getString(bbwrp, 2132029691));

                return Unit.INSTANCE;
            }

            default: {
                if (reportErrors) {
                    PlaybackController pbc = (PlaybackController) owner;

                    long field = PlaybackController.INIT_MARKER;

                    SubsessionData debugInfo = pbc.subsession;

                    debugInfo.recordSecondSetting(enabled);
                }

                BubbleWrapper bbwrp = (BubbleWrapper) this.host;

                UiContext uiContext = bbwrp.getUiContext();

                // Unlike case 1, the default branch picks the string from the flag captured at
                // construction.
                boolean enabledPlayback = enabled;

                if (enabledPlayback) {

                    PlaybackController.showMessage(uiContext, StringResolver.getString(bbwrp, 2132029656));

                    return Unit.INSTANCE;
                }

                PlaybackController.showMessage(uiContext, StringResolver.getString(bbwrp, 2132029655));

                return Unit.INSTANCE;
            }

        }
    }
}
