/*
 * Keeps one NavBackStackStore per NavBackStack across recompositions, held in the composer's
 * remembered slot.
 */
package app.messaging;

import androidx.navigation3.runtime.NavBackStack;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class BackStackRemember {
    public static final ProvidableCompositionLocal backStackKey = HatchProviderLambda.wrap(134);

    public static final NavBackStackStore rememberBackStack(Composer composer, NavBackStack navBackStack) {
        NullChecks.checkNotNull(navBackStack);
        boolean changed = BrowserHelpers.changedStable(composer, navBackStack);
        Composer composerImpl = (Composer) composer;
        Object nextSlot = composerImpl.rememberedValue();
        // A new store, with the given back stack and a fresh listener list, replaces the
        // remembered one only when navBackStack changed or the slot is still empty. Otherwise the
        // same instance is returned with its listeners, so listeners added earlier survive
        // recomposition.
        if (changed || nextSlot == Composer.Companion.getEmpty()) {
            NavBackStackStore navBackStackStore = new NavBackStackStore();
            nextSlot = navBackStackStore;
            navBackStackStore.backStack = navBackStack;
            navBackStackStore.listeners = CoroutineErrors.newListenerList();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            composerImpl.updateRememberedValue(nextSlot);
        }
        return (NavBackStackStore) nextSlot;
    }
}
