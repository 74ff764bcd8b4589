package app.messaging;

/**
 * A GraphQL node with: kind, name.
 */
public interface NamedItemView extends GraphQlNodeMarker {
    default AccountType getKind() {
        return null;
    }

    default String getName() {
        return null;
    }
}
