/*
 * Holds the composition local from ServiceFactory2.providerOf with index 105.
 */
package app.messaging;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class CurveHolder8 {
    public static final ProvidableCompositionLocal curve = ServiceFactory2.providerOf
            (105);

}
