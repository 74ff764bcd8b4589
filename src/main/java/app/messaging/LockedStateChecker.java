/*
 * Reports whether a JSONState is locked or holds a selection. A true "locked" primitive in the
 * payload answers at once; otherwise the state's mapped entries are filtered by three selection
 * keys.
 */
package app.messaging;

import com.meta.hatch.model.JSONState;

import kotlinx.serialization.json.JsonPrimitive;

public abstract class LockedStateChecker {

    public static final boolean isLockedOrHasSelection(JSONState state) {
        // Check for "locked" field
        Object lockedField = state.payload.get("locked");
        // A "locked" value that is not a JSON primitive, such as an object or array, is ignored
        // rather than read as true.
        JsonPrimitive lockedPrimitive = lockedField instanceof JsonPrimitive ? (JsonPrimitive) lockedField : null;
        if (lockedPrimitive != null && HatchMessageHelpers.jsonBooleanEquals(lockedPrimitive, true)) {
            return true;
        }

        // Check for selection fields
        String[] selectionKeys = {"selectedText", "selected_text", "selection"};
        MultiIterable keys = new MultiIterable(selectionKeys, 0);
        // The result is true exactly when the filtered sequence has a first element.
        return SequenceUtils.firstOrNull(SequenceUtils.filterByKeys(
                InterpolatorMap.createMapper(state, 123),
                keys
        )) != null;
    }
}
