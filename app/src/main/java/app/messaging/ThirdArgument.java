package app.messaging;

/**
 * The third argument that a TripleFunction is applied to.
 */
public interface ThirdArgument {
}
