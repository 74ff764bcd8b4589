package app.messaging;

/**
 * Store of view state, held by ViewStateHolder3.
 */
public interface ViewStateStore {}
