package app.messaging;

/**
 * The key of a piece of work that IntWorkKeyHolder keeps beside its count.
 */
public final class WorkKey {
}
