/*
 * Holds one ProvidableCompositionLocal made by MutableStateFactory.create with argument 22.
 */
package app.messaging;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class CurveHolder5 {
    public static final ProvidableCompositionLocal curve = MutableStateFactory.create(22);
}
