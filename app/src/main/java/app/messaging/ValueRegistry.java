/*
 * The values of a Garvoria screen's state holder: values by name, values by index and the current
 * state. ComponentTreeHelper.mergeState copies an update's registry into the context's own.
 */
package app.messaging;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;

public final class ValueRegistry {
    public final Map<Object, Object> values = new HashMap<>();
    public final SparseArray<Object> indexedValues = new SparseArray<>();
    public Object currentState;
}
