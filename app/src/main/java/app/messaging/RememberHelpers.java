package app.messaging;

import androidx.compose.runtime.Composer;

/**
 * Whether the keys of a remembered value changed since the last composition, as the compiled
 * composables check them before they compute the value again. Each key is checked, so every slot
 * is read in order.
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
}
