/*
 * Builds two lazy composition locals over the shared NoOpState2 instance, one with task thunk 8
 * and the other with NoOpTask.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ClockPairHolderA {

    public static final ProvidableCompositionLocal first;
    public static final ProvidableCompositionLocal second;

    static {
        first = new LazyImpl(NoOpState2.INSTANCE, new TaskThunk(8));
        second = new LazyImpl(NoOpState2.INSTANCE, NoOpTask.INSTANCE);
    }
}
