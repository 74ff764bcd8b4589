/*
 * State container holding one FrameHolder; StateUpdateApply applies nothing, so the field changes
 * only through direct assignment.
 */
package app.messaging;

import com.facebook.litho.annotations.Comparable;

public final class FrameStateHolder extends StateHolderBase {
    @Comparable(type = 13)
    public FrameHolder frameHolder;

    public FrameStateHolder() {
        super(0);
    }

    @Override
    public void StateUpdateApply(SurfaceState2 update) {
    }

    public FrameStateHolder(int unused) {
        super(0);
    }
}
