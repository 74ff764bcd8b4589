/*
 * Holds one ProvidableCompositionLocal made by MutableStateFactory.create with argument 21.
 */
package app.messaging;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class CurveHolder4 {
    public static final ProvidableCompositionLocal curve = MutableStateFactory.create(21);
}
