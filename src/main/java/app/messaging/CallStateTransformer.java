/*
 * Computes the next call-prompt result from a previous CallPromptState, or null, and an incoming
 * action, looking only inside CallSession actions. A video invite in call state 2 goes to a config
 * check that picks VideoCallResult or IdleResult, and a normally ended one-to-one call seen from
 * an active prior prompt gives EndedCallResult. StoreInitAction gives IdleResult; any other action
 * returns the previous state, which is null when there was none.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.rsys.call.gen.CallModel;
import com.facebook.rsys.ended.gen.EndedModel;
import com.facebook.rsys.state.gen.State;

import java.util.AbstractCollection;

public final class CallStateTransformer implements ClassObjectMapper {
    public final StateStore delegate;

    public CallStateTransformer(StateStore stateStore) {
        this.delegate = stateStore;
    }

    @Override // app.messaging.ClassObjectMapper
    public Class getType() {
        // Names CallPromptState, the type combine expects for a non-null previous state.
        return CallPromptState.class;
    }

    @Override // app.messaging.ClassObjectMapper
    public Object combine(Object obj, Object obj2) {
        // Leaving this block means the call is a video call in call state 2.
        videoCheck: {
            CallPromptState promptState;
            // With no previous state only the video path can give anything but IdleResult or null,
            // since EndedCallResult needs a prior prompt.
            if (obj == null) {
                promptState = null;
                if (!(obj2 instanceof StoreInitAction)) {
                    if (!(obj2 instanceof CallSession)) {
                        return promptState;
                    }
                    CallSession callSession = (CallSession) obj2;
                    CallModel callModel = CallSession.getCallModel(callSession);
                    if (callModel != null) {
                        // A call whose invite did not request video never reaches the video
                        // result.
                        if (!callModel.inviteRequestedVideo) {
                            return IdleResult.INSTANCE;
                        }
                        if (callModel.inCallState == 2) {
                            break videoCheck;
                        }
                    }
                    callSession.getModel(State.CONVERTER);
                    callSession.getModel(EndedModel.CONVERTER);
                }
                return IdleResult.INSTANCE;
            }
            // A non-null previous state of any other type is rejected with an exception.
            if (!(obj instanceof CallPromptState)) {
                throw AlphaMath.newTypeMismatchException();
            }
            promptState = (CallPromptState) obj;
            if (!(obj2 instanceof StoreInitAction)) {
                if (!(obj2 instanceof CallSession)) {
                    return promptState;
                }
                CallSession callSession2 = (CallSession) obj2;
                CallModel callModel2 = (CallModel) callSession2.getModel(CallModel.CONVERTER);
                if (callModel2 != null) {
                    if (!callModel2.inviteRequestedVideo) {
                        return IdleResult.INSTANCE;
                    }
                    if (callModel2.inCallState == 2) {
                        break videoCheck;
                    }
                }
                State state = (State) callSession2.getModel(State.CONVERTER);
                EndedModel endedModel = (EndedModel) callSession2.getModel(EndedModel.CONVERTER);
                // Ending reasons 0 and 4 count as a normal end; a missing EndedModel counts as not
                // ended normally.
                boolean endedNormally = false;
                if (endedModel != null) {
                    int reason = endedModel.reason;
                    if (reason == 0 || reason == 4) {
                        endedNormally = true;
                    }
                }
                // EndedCallResult needs all of: an active prior prompt, a normal end, exactly one
                // remote participant and call state 4, 3 or 0; for example reason 4 with one
                // participant in call state 3 qualifies, while two participants fall through to
                // IdleResult.
                if (promptState.isActive() && endedNormally && callModel2 != null) {
                    AbstractCollection collection = callModel2.remoteParticipants;
                    if (collection != null && collection.size() == 1 && state != null) {
                        int callState = state.callState;
                        if (callState == 4 || callState == 3 || callState == 0) {
                            return EndedCallResult.INSTANCE;
                        }
                    }
                }
            }
            return IdleResult.INSTANCE;
        }
        // Reached only by breaking out of videoCheck; the flag's value picks VideoCallResult,
        // otherwise IdleResult.
        if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).B1R(36320429593411343L)) {
            return VideoCallResult.INSTANCE;
        }
        return IdleResult.INSTANCE;
    }
}
