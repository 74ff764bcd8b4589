package app.messaging;

/**
 * Reaction controller of a montage, held by MontageReactionControllerHolder.
 */
public interface MontageReactionController {}
