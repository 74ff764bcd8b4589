package app.messaging;

/**
 * The model that a FlaggedCallback refers to.
 */
public final class ModelFlagRef {
}
