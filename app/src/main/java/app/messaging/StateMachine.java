package app.messaging;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A state held atomically, with the moves that each state allows (transitions: state to the
 * states it may move to; a state with no entry is terminal; no map allows every move).
 */
public final class StateMachine {
    public Map transitions;
    public AtomicReference current;

    /** Whether the current state is one of states. */
    public boolean isIn(Object... states) {
        Object state = this.current.get();
        for (Object candidate : states) {
            if (candidate == null ? state == null : candidate.equals(state)) {
                return true;
            }
        }
        return false;
    }

    public boolean isInAnyState(Object... states) {
        return isIn(states);
    }

    /** Moves to next if the current state allows it; false, and no move, otherwise. */
    public boolean transitionTo(Object next) {
        while (true) {
            Object state = this.current.get();
            if (this.transitions != null) {
                Collection allowed = (Collection) this.transitions.get(state);
                if (allowed == null || !allowed.contains(next)) {
                    return false;
                }
            }
            if (this.current.compareAndSet(state, next)) {
                return true;
            }
        }
    }

    /** Moves from from to to only while the state is from. */
    public boolean transition(Object from, Object to) {
        return this.current.compareAndSet(from, to);
    }

    public void moveTo(Object next) {
        transitionTo(next);
    }
}
