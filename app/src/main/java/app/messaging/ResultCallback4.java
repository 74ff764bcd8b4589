package app.messaging;

/**
 * Declares no members. It serves purely as a type tag.
 */
public interface ResultCallback4 {
}
