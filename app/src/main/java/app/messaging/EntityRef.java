package app.messaging;

/**
 * A reference to an entity, kept beside a key or a timestamp.
 */
public interface EntityRef {}
