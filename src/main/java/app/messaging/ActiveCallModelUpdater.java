/*
 * Applies a new call session to the engine's active call by choosing, creating or dropping the
 * call tracker. It then opens or closes the engine's close-signal condition according to the call
 * state and passes the session to each registered call listener. ModelUpdateListener posts this
 * runnable to the engine's handler, so the work runs on that handler's thread. When there is no
 * active call context it does nothing.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.rsys.call.gen.CallModel;
import com.facebook.rsys.log.gen.LogModel;
import com.facebook.rsys.state.gen.State;

import java.util.List;

public final class ActiveCallModelUpdater implements Runnable {
    public static final String __redex_internal_original_name = "RsysRtcEngine$setActiveCall$1$onAppModel$1";
    public final RsysRtcEngine engine;
    public final CallSession callSession;

    public ActiveCallModelUpdater(RsysRtcEngine rsysRtcEngine, CallSession callSession) {
        this.engine = rsysRtcEngine;
        this.callSession = callSession;
    }

    @Override
    public final void run() {
        CallTracker tracker;
        RsysRtcEngine rsysRtcEngine = this.engine;
        CallSession callSession = this.callSession;
        ActiveCallContext activeCallContext = rsysRtcEngine.activeCallContext;
        if (activeCallContext != null) {
            CallStarter callStarter = rsysRtcEngine.callStarter;
            CallTracker currentTracker = callStarter.currentTracker;
            // A tracker with the same call id is reused and only gets the new session. A tracker
            // with a null id never matches, so the code below either creates a tracker or clears
            // it.
            if (currentTracker != null && currentTracker.call.getCallId() != null
                    && Preconditions2.areEqual(currentTracker.call.getCallId(), activeCallContext.call.getCallId())) {
                tracker = callStarter.currentTracker;
                if (tracker == null) {
                    throw CollectionFactory.unexpectedNull();
                }
                tracker.appModel = callSession;
            } else if (callSession.getModel(CallModel.CONVERTER) == null) {
                tracker = null;
                callStarter.currentTracker = null;
            } else {
                LogModel logModel = (LogModel) callSession.getModel(LogModel.CONVERTER);
                // A session without a LogModel gets the trigger "CallTriggerNotSet". A LogModel
                // whose trigger is null is reported and throws.
                String callTrigger = logModel == null ? "CallTriggerNotSet" : logModel.callTrigger;
                RsysRtcEngine rsysRtcEngine2 = callStarter.engine;
                if (callTrigger == null) {
                    Preconditions2.reportNull(callTrigger);
                    throw ExceptionFactory.createAndThrow();
                }
                RsysCallConfig rsysCallConfig = callStarter.callConfig;
                Context context = callStarter.context;
                FbUserSession fbUserSession = callStarter.userSession;
                tracker = new CallTracker(context, fbUserSession, rsysRtcEngine2, activeCallContext, rsysCallConfig, callTrigger);
                callStarter.currentTracker = tracker;
                tracker.appModel = callSession;
            }
            CloseSignal closeSignal = rsysRtcEngine.closeSignal;
            // The State model is required, and its absence throws before any listener is notified.
            Object stateModel = callSession.getModel(State.CONVERTER);
            if (stateModel == null) {
                throw CollectionFactory.unexpectedNull();
            }
            int i = ((State) stateModel).callState;
            // Call states 0 and 4 open the condition and states 1 to 3 close it. Any other value
            // leaves the condition as it was.
            if (i != 0) {
                if (i == 1 || i == 2 || i == 3) {
                    closeSignal.condition.close();
                } else if (i == 4) {
                    closeSignal.condition.open();
                }
            } else {
                closeSignal.condition.open();
            }
            for (SessionCallback sessionCallback : (List<SessionCallback>) rsysRtcEngine.callListeners) {
                RsysCallConfig rsysCallConfig2 = rsysRtcEngine.callConfig;
                sessionCallback.onCallUpdated(rsysRtcEngine.session, tracker, callSession, rsysCallConfig2);
            }
        }
    }
}
