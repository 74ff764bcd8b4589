/*
 * Turns a message-picker selection change into a new selection map on the fragment's shared
 * selection state, then notifies that state's callback. Selecting replaces any earlier selection
 * with just this id, and deselecting empties the map, so at most one id is ever recorded.
 */
package app.messaging;

import com.facebook.messaging.integrity.frx.messagepicker.MessagePickerFragment;
import com.google.common.collect.ImmutableMap;

import kotlin.jvm.functions.Function1;

public final class MessagePickerSelectionListener implements OnStateChangedListener {
    public final MessagePickerFragment fragment;

    public MessagePickerSelectionListener(MessagePickerFragment messagePickerFragment) {
        this.fragment = messagePickerFragment;
    }

    @Override
    public void onStateChanged(FlaggedValue2 flaggedValue2) {
        MessagePickerHolder messagePickerHolder = this.fragment.messagePickerHolder;
        String id = flaggedValue2.value.getId();
        boolean z = flaggedValue2.enabled;
        Preconditions2.requireNonNull(id);
        MapAndFunctionHolder mapAndFunctionHolder = messagePickerHolder.fragment.selectionState;
        // Starting from the empty map means a deselect stores no entry, rather than mapping the id
        // to false.
        ImmutableMap immutableMap = ImmutableMap.of();
        if (z) {
            immutableMap = ImmutableMap.of(id, Boolean.valueOf(z));
        }
        // The map is stored before the callback runs, so the callback sees the new value. With no
        // callback set, the update happens silently.
        mapAndFunctionHolder.map = immutableMap;
        Function1 function1 = mapAndFunctionHolder.callback;
        if (function1 != null) {
            function1.invoke(immutableMap);
        }
    }
}
