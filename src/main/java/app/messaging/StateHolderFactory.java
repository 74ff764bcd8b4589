/*
 * Builds a StateHolder from a TitleProvider argument: three lazy services keyed by it, a fresh
 * state token, and a counter that starts at zero.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicLong;

public abstract class StateHolderFactory {

    public static final StateHolder createStateHolder(Object obj) {
        // A non-null argument of another type throws ClassCastException here, before the null
        // check; a null passes the cast and fails the check.
        TitleProvider titleProvider = (TitleProvider) obj;
        Preconditions2.checkNotNull(titleProvider);
        StateHolder stateHolder = new StateHolder();
        stateHolder.primaryService = SessionScopedValues.getLazy(titleProvider, 66156);
        stateHolder.secondaryService = SessionScopedValues.getLazy(titleProvider, 180367);
        stateHolder.tertiaryService = SessionScopedValues.getLazy(titleProvider, 180775);
        stateHolder.stateToken = CoroutineUtils.createToken();
        stateHolder.counter = new AtomicLong();
        return stateHolder;
    }
}
