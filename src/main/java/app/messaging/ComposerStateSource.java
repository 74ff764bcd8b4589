/*
 * A view that ComposerStateController implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import kotlinx.coroutines.flow.StateFlow;

public interface ComposerStateSource {
    StateFlow getStateFlow();

    void clearThreadItem();

    void onScrollChanged(ScrollMetrics scrollMetrics, boolean isScrollingUp);

    void onThreadItemChanged(SendContext threadItem);

    void onNudgeConfigChanged(NudgeConfig nudgeConfig);
}
