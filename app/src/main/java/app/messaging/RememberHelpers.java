package app.messaging;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine scope of the composition, remembered in a slot as the compiled composables
 * remember it (rememberCoroutineScope).
 */
public final class RememberHelpers {
    private RememberHelpers() {
    }

    /**
     * The coroutine scope of the composition, kept in the current slot (empty is the composer's
     * empty marker) so the same scope serves every recomposition; it is cancelled when the
     * composable leaves the composition.
     */
    public static CoroutineScope rememberScope(Composer composer, Composer slots, Object empty) {
        Object remembered = slots.rememberedValue();
        if (remembered == empty) {
            remembered = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
            slots.updateRememberedValue(remembered);
        }
        return ((CompositionScopedCoroutineScopeCanceller) remembered).getCoroutineScope();
    }
}
