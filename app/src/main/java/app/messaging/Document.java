package app.messaging;

/**
 * A parsed document that a ModelTransformer transforms.
 */
public interface Document {
}
