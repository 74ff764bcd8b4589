package app.messaging;

/**
 * Node exposing a GraphQLOperationModel, which OperationHolder wraps.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface RootLike extends GraphQlNodeMarker {
    default GraphQLOperationModel getOperation() { return null; }

    default EnabledProvider3 getFlagRoot() {
        return null;
    }

    default GraphQlTreeType getBase() {
        return null;
    }
    default ItemCollaborators getIconRoot() { return null; }
}
