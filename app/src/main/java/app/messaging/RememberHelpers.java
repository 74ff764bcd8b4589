package app.messaging;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Whether the keys of a remembered value changed since the last composition, as the compiled
 * composables check them before they compute the value again. Each key is checked, so every slot
 * is read in order. Also the composition's coroutine scope and the default measure policy of a
 * Box.
 */
public final class RememberHelpers {
    private RememberHelpers() {
    }

    public static boolean anyInstanceChanged(Composer composer, Object first, Object second) {
        return composer.changedInstance(first) | composer.changedInstance(second);
    }

    public static boolean eitherChanged(Composer composer, Object first, Object second) {
        return composer.changed(first) | composer.changed(second);
    }

    public static boolean changedBoth(Composer composer, Object first, Object second) {
        return composer.changed(first) | composer.changed(second);
    }

    /** The default measure policy of a Box (content at the top start), read with the composer. */
    public static MeasurePolicy boxMeasurePolicy(Composer composer, int changed) { return Modifiers.boxPolicy(false); }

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

    /** Whether the argument of parameter slot 0 is known to differ from the last composition's. */
    public static boolean hasSlot0Changed(int dirty) { return (dirty & 0xe) == 4; }
}
