/*
 * Keeps the AiThreadHistorySlidingPanelView given at construction, so other code can reach that
 * panel view through one final field.
 */
package app.messaging;

import com.facebook.messaging.aibot.threading.history.slidingpanel.AiThreadHistorySlidingPanelView;

public final class AiSlidingPanelHolder {
    public final AiThreadHistorySlidingPanelView panelView;

    public AiSlidingPanelHolder(AiThreadHistorySlidingPanelView aiThreadHistorySlidingPanelView) {
        this.panelView = aiThreadHistorySlidingPanelView;
    }
}
