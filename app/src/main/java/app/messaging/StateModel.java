package app.messaging;

/**
 * The model of a state that a state holder keeps, created empty with its holder.
 */
public final class StateModel {
}
