package app.messaging;

/**
 * The scope reference that SessionQuadB keeps with its session.
 */
public interface ScopeRef {}
