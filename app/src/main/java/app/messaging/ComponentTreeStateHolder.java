/*
 * State container holding one ComponentTree. StateUpdateApply ignores every update, and both
 * constructors call super(0), so the int argument is unused.
 */
package app.messaging;

import com.facebook.litho.ComponentTree;
import com.facebook.litho.annotations.Comparable;

public final class ComponentTreeStateHolder extends StateHolderBase {
    @Comparable(type = 13)
    public ComponentTree componentTree;

    public ComponentTreeStateHolder() {
        super(0);
    }

    @Override
    public void StateUpdateApply(SurfaceState2 update) {
    }

    public ComponentTreeStateHolder(int unused) {
        super(0);
    }
}
