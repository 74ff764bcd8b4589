/*
 * Holds the ProvidableCompositionLocal that MutableStateFactory.create returns for argument 5,
 * created once at class initialization.
 */
package app.messaging;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class LocalHolderB {
   public static final ProvidableCompositionLocal instance = MutableStateFactory.create(5);
}
