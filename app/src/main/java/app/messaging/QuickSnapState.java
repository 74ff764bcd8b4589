package app.messaging;

/**
 * State of a quick snap, kept by QuickSnapStateHolder.
 */
public interface QuickSnapState {}
