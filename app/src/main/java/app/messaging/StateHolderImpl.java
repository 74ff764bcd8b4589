/*
 * A state holder whose value lives in an observable Compose state: set stores a new value, and the
 * composables that read it through getValue see the change. A new one holds null.
 */
package app.messaging;

import androidx.compose.runtime.MutableState;

public class StateHolderImpl implements StateHolder {
    private final MutableState state = MutableStateFactory.create((Object) null);

    @Override
    public Object getValue() {
        return state.getValue();
    }

    /** Stores value in holder; the first argument is not read. */
    public static void set(Object unused, Object value, StateHolderImpl holder) {
        holder.state.setValue(value);
    }
}
