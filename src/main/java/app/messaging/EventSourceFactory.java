package app.messaging;

/**
 * Maps one event input to one event result.
 */
public interface EventSourceFactory {
    EventResult mapToResult(EventInput input);
}
