package app.messaging;

/**
 * The params that AiPlannerArgs carries; they take part in its equality, hashing and printing
 * only by identity.
 */
public final class AiPlannerParams {
}
