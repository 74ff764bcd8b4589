package app.messaging;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Holds a SimpleLazy composition local wrapping LazyProvider2 with argument 2.
 */
public abstract class CurveHolder3 {
    public static final ProvidableCompositionLocal curve;

    static {
        LazyProvider2 provider = new LazyProvider2(2);
        curve = new SimpleLazy(provider);
    }
}
