/*
 * Provides one shared instance through INSTANCE; the class holds no state.
 */
package app.messaging;

public final class DefaultAiAgentSource {
    public static final DefaultAiAgentSource INSTANCE = new DefaultAiAgentSource();
}
