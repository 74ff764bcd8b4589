/*
 * Makes the composition locals that the app's composables provide and read. A local read where
 * no provider gives it a value reads null (the text settings local is read that way).
 */
package app.messaging;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public final class MutableStateFactory {
    private MutableStateFactory() {
    }

    /** A new local; id tells the app's locals apart where they are declared. */
    public static ProvidableCompositionLocal create(int id) {
        return CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), () -> null);
    }

    /** A new observable state holding initial; writes of an equal value don't count as changes. */
    public static MutableState create(Object initial) {
        return SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * A new observable state holding initial, stored as the composer's remembered value at the
     * slot the caller found empty or stale.
     */
    public static MutableState createState(Composer composer, Object initial) {
        MutableState state = create(initial);
        composer.updateRememberedValue(state);
        return state;
    }
}
