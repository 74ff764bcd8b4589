package app.messaging;

import androidx.compose.runtime.Composer;

/**
 * The slot writes of the compiled composables: storing a computed value in the current slot, and
 * closing the replaceable group a branch opened.
 */
public final class ComposerSlots {
    private ComposerSlots() {
    }

    /** Stores the value in the current slot and hands it back, so the caller uses what it stored. */
    public static Object storeAndReturn(Composer composer, Object value) {
        composer.updateRememberedValue(value);
        return value;
    }

    public static void endGroup(Composer composer) {
        composer.endReplaceGroup();
    }
}
