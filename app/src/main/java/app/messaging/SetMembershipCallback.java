/*
 * Change listener that runs its action whenever the set of changed keys contains its key.
 * Notifications that carry a payload are ignored.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class SetMembershipCallback implements ChangedListener {
    public final String key;
    public final Function0 action;

    @NeverInline
    public SetMembershipCallback(String key, Function0 action) {
        this.key = key;
        this.action = action;
    }

    @Override
    public final void onChanged(java.util.Set set) {
        // The action runs at most once per notification, however many other keys changed with it.
        if (set.contains(this.key)) {
            this.action.invoke();
        }
    }

    /**
     * Changes that carry a payload never trigger the action.
     */
    @Override
    public void onChangedWithPayload(java.util.Set keys, Map extras) {
    }
}
