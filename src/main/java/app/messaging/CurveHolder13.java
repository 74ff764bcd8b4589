/*
 * Holds the composition local from ServiceFactory2.providerOf with index 145.
 */
package app.messaging;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class CurveHolder13 {
    public static final ProvidableCompositionLocal curve = ServiceFactory2.providerOf
            (145);

}
