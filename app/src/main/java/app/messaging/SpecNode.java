package app.messaging;

/**
 * The spec node of a tree model, which SpecHolder gives.
 */
public interface SpecNode extends GraphQlNodeMarker {
}
