package app.messaging;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Reads a composition local from the locals in scope at a composer (what
 * Composer.getCurrentCompositionLocalMap() gives): its provided value, else its default.
 */
public final class CompositionLocals {
    private CompositionLocals() {
    }

    public static <T> T read(CompositionLocal<T> key, CompositionLocalMap locals) {
        return locals.get(key);
    }
}
