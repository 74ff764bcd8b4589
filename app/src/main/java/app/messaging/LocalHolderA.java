/*
 * Holds the ProvidableCompositionLocal that MutableStateFactory.create returns for argument 3,
 * created once at class initialization.
 */
package app.messaging;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class LocalHolderA {
   public static final ProvidableCompositionLocal instance = MutableStateFactory.create(3);
}
