/*
 * Makes the composition locals that holder classes keep in static fields, one per id.
 */
package app.messaging;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class MutableStateFactory {

    /**
     * A static composition local with no default: reading it where no provider set a value
     * fails and names the id.
     */
    public static ProvidableCompositionLocal create(int id) {
        return CompositionLocalKt.staticCompositionLocalOf(() -> {
            throw new IllegalStateException("No value provided for composition local " + id);
        });
    }
}
