/*
 * Holds one ProvidableCompositionLocal made by MutableStateFactory.create with argument 2.
 */
package app.messaging;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class DimensionHolder {
    public static final ProvidableCompositionLocal dimension = MutableStateFactory.create(2);
}
