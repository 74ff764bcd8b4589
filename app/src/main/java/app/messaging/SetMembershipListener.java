/*
 * Change listener that invokes its action when the set of changed keys contains its key.
 */
package app.messaging;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class SetMembershipListener implements ChangedListener {
    public final String key;
    public final Function0 action;

    public SetMembershipListener(String str, Function0 function0) {
        this.key = str;
        this.action = function0;
    }

    @Override
    public final void onChanged(java.util.Set set) {
        // The action runs at most once per notification, no matter how many keys changed.
        if (set.contains(this.key)) {
            this.action.invoke();
        }
    }

    /**
     * Changes that carry a payload are ignored entirely.
     */
    @Override
    public void onChangedWithPayload(java.util.Set keys, Map extras) {
    }
}
