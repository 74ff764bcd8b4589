package app.messaging;

/**
 * A node that holds one typed reference.
 */
public interface TypedRefHolderModel extends GraphQlNodeMarker {
    TypedRefModel getTypedRefValue();
}
