/*
 * Creates two composition locals over one NoOpState2 instance: a lazy one with task thunk 12, and
 * one from TaskThunk.createTask with 13.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ClockPairHolderB {

    public static final ProvidableCompositionLocal first;
    public static final ProvidableCompositionLocal second;

    static {
        NoOpState2 state = NoOpState2.INSTANCE;
        first = new LazyImpl(state, new TaskThunk(12));
        second = TaskThunk.createTask(state, 13);
    }

}
