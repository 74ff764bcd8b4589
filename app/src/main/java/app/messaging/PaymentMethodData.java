package app.messaging;

/**
 * A GraphQL node with: methodId and methodName (PaymentMethod2), or title and subtitle read from
 * the same two keys (TitledNode4); as PaymentMethodAltData, each implementer gives its own pair.
 */
public interface PaymentMethodData extends GraphQlNodeMarker {
    default String getMethodId() {
        return null;
    }

    default String getMethodName() {
        return null;
    }

    default String getTitle() {
        return null;
    }

    default String getSubtitle() {
        return null;
    }
}
