package app.messaging;

/**
 * The first argument that a TripleFunction is applied to.
 */
public interface FirstArgument {
}
