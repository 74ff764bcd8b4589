package app.messaging;

/**
 * What a NamedFilter matches against.
 */
public interface FilterInput {
}
