package app.messaging;

/**
 * A router, as a pair router keeps it beside its state handle.
 */
public interface RouterImpl {}
