/*
 * One pending mutation of the creation engine: its key, state, label, payload, the attempts made
 * so far and its metadata.
 */
package app.messaging;

import java.util.Map;

public final class EngineKey {
    public String key;
    public MutationState state;
    public String label;
    public String payload;
    public int attemptCount;
    public Map metadata;
}
