/*
 * State container for one String value that updates of type 0 may replace.
 */
package app.messaging;

import com.facebook.litho.annotations.Comparable;

public final class StringStateHolder extends StateHolderBase {
    @Comparable(type = 13)
    public String value;

    public StringStateHolder() {
        super(0);
    }

    @Override
    public void StateUpdateApply(SurfaceState2 update) {
        Object[] params = update.args;
        if (update.kind != 0) {
            return;
        }
        String current = this.value;
        String newValue = (String) params[0];
        // A null current value, or a new value equal to it, leaves the field unchanged, so an
        // update never moves value away from null.
        if (current == null || current.equals(newValue)) {
            return;
        }
        this.value = newValue;
    }

    public StringStateHolder(int unused) {
        super(0);
    }
}
