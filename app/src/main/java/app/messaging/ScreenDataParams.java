/*
 * Immutable holder for a ScreenState and a ChatHeadsMenuHelper, always reporting enabled.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ScreenDataParams implements EnabledProvider {
    public final ScreenState screenState;
    public final ChatHeadsMenuHelper dataHolder;

    /**
     * Marked so the runtime does not inline this constructor.
     */
    @NeverInline
    public ScreenDataParams(ScreenState screenState, ChatHeadsMenuHelper dataHolder) {
        this.screenState = screenState;
        this.dataHolder = dataHolder;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
