/*
 * Reduces a compose State to the result it carries: empty gives null, pending and loaded give
 * their value, and error gives its error.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.broadcast.common.sender.image.BlurHashPrecomputeStore$State$Pending;
import androidx.compose.runtime.State;

public abstract class StateValueExtractor {
    public static final StateResult extractValue(State state) {
        StateResult stateResult;
        Preconditions2.requireNotNull(state);
        // Empty is tested with equals before the type checks. Any unrecognized state type throws
        // the error built by CoroutineUtils.
        if (state.equals(StateEmpty.INSTANCE)) {
            stateResult = null;
        } else if (state instanceof BlurHashPrecomputeStore$State$Pending) {
            stateResult = ((BlurHashPrecomputeStore$State$Pending) state).value;
        } else if (state instanceof StateLoaded) {
            stateResult = ((StateLoaded) state).value;
        } else if (state instanceof StateError) {
            stateResult = ((StateError) state).error;
        } else {
            throw CoroutineUtils.createMissingStateError();
        }
        return stateResult;
    }
}
