/*
 * Holds a StatefulLazy composition local built from NoOpState2.instance and
 * ServiceFactory2.create(5).
 */
package app.messaging;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class CurveHolder2 {
    public static final ProvidableCompositionLocal curve;

    static {
        ServiceFactory2 factory = ServiceFactory2.create(5);
        NoOpState2 state = NoOpState2.instance;
        curve = new StatefulLazy(state, factory);
    }
}
