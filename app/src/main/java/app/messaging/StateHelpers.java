/*
 * Reads and writes of the states that screens keep: Compose states and composition locals read
 * through the composer, state flows and the app's state holders set to a new value, and flags
 * read as true only when they hold Boolean.TRUE.
 */
package app.messaging;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateHelpers {
    private StateHelpers() {
    }

    // Compose: composition locals, the group's key and scope, states

    /** The value of the composition local where the composer is now. */
    public static <T> T readLocal(Composer composer, CompositionLocal<T> local) {
        return composer.consume(local);
    }

    public static int currentKeyHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    public static Object currentScope(Composer composer) {
        return composer.getRecomposeScope();
    }

    public static MutableState mutableStateOf(boolean value) {
        return SnapshotStateKt.mutableStateOf(Boolean.valueOf(value), SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * A state remembered at this place of the composition that holds the latest value: made with
     * the first value, then set to each value a later composition hands in.
     */
    public static MutableState rememberUpdated(Composer composer, Object value) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        state.setValue(value);
        return state;
    }

    public static int intValue(State state) {
        return ((Number) state.getValue()).intValue();
    }

    // State flows and the app's holders

    public static MutableStateFlow stateFlowOf(Boolean value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static void setState(MutableStateFlow state, Object value) {
        state.setValue(value);
    }

    public static void setIntState(MutableStateHolder2 holder, int value) {
        holder.setInt(value);
    }

    public static void setIntValue(MutableStateHolder2 holder, int value) {
        holder.setInt(value);
    }

    /** The value the controller holds now. */
    public static Object value(AnimatorController controller) {
        return controller.value;
    }

    // Flags

    /** True only for Boolean.TRUE, or a state that holds it; null and anything else are false. */
    public static boolean isTrue(Object value) {
        if (value instanceof State) {
            value = ((State) value).getValue();
        }
        return Boolean.TRUE.equals(value);
    }
}
