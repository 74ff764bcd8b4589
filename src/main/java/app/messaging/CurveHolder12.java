/*
 * Holds the composition local from ServiceFactory2.providerOf with index 110.
 */
package app.messaging;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class CurveHolder12 {
    public static final ProvidableCompositionLocal curve = ServiceFactory2.providerOf
            (110);

}
