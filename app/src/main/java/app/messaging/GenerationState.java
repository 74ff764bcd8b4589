package app.messaging;

/**
 * The state of a media generation: CREATED before a run starts, GENERATING while it runs.
 */
public enum GenerationState {
    CREATED,
    GENERATING
}
