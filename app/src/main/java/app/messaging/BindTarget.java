package app.messaging;

/**
 * What ThreadBinder2 binds a MessageThreadInfo to.
 */
public interface BindTarget {}
