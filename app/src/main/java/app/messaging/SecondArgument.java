package app.messaging;

/**
 * The second argument that a TripleFunction is applied to.
 */
public interface SecondArgument {
}
