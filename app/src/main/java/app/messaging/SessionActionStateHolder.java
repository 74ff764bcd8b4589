/*
 * State container holding one SessionActionHandler. StateUpdateApply ignores every update, and the
 * int constructor argument is unused.
 */
package app.messaging;

import com.facebook.litho.annotations.Comparable;

public final class SessionActionStateHolder extends StateHolderBase {
    @Comparable(type = 13)
    public SessionActionHandler handler;

    public SessionActionStateHolder() {
        super(0);
    }

    @Override
    public void StateUpdateApply(SurfaceState2 update) {
    }

    public SessionActionStateHolder(int unused) {
        super(0);
    }
}
