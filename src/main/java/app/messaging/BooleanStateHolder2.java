/*
 * State container for a single boolean flag, replaced only by updates whose type is
 * Integer.MIN_VALUE.
 */
package app.messaging;

import com.facebook.litho.annotations.Comparable;

public final class BooleanStateHolder2 extends StateHolderBase {
    @Comparable(type = 3)
    public boolean flag;

    public BooleanStateHolder2() {
        super(0);
    }

    @Override
    public void StateUpdateApply(SurfaceState2 update) {
        Object[] params = update.args;
        // Any other update type is ignored; the new value is read from params at index 0.
        if (update.kind != Integer.MIN_VALUE) {
            return;
        }
        this.flag = ViewHelpers3.getBooleanAt(params, 0);
    }

    public BooleanStateHolder2(int unused) {
        super(0);
    }
}
