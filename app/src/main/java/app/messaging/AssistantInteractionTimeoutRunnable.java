/*
 * Closes an assistant interaction's performance marker as a timeout, but only if the interaction
 * is still pending when this runnable fires.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class AssistantInteractionTimeoutRunnable implements Runnable {
    public final AssistantInteraction interaction;

    public AssistantInteractionTimeoutRunnable(final AssistantInteraction interaction) {
        this.interaction = interaction;
    }

    @Override
    public void run() {
        AssistantInteraction outer = interaction;
        // Only a still-pending interaction gets its marker closed as a timeout
        if (AssistantInteraction.pendingInteractions.remove(outer.key) != null) {
            QuickPerformanceLogger logger = outer.logger;
            int instanceKey = outer.instanceKey;
            logger.markerAnnotate(50796197, instanceKey, "failure_reason", "timeout");
            // The failure reason is annotated before the marker is ended with the short action
            // value 4.
            logger.markerEnd(50796197, instanceKey, (short) 4);
        }
    }
}
