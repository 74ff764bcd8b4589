/*
 * Holds a composition local whose default comes from HatchDispatchFunction index 0.
 */
package app.messaging;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class CurveHolder {
    public static final ProvidableCompositionLocal curve;

    static {
        HatchDispatchFunction function = HatchDispatchFunction.create(0);
        // With no provider present, the default is computed each time the local is read.
        curve = CompositionLocalKt.compositionLocalWithComputedDefaultOf(function);
    }
}
