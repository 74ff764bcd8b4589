package app.messaging;

/**
 * A GraphQL node with one field, which some models read as getGroupRoot and others as
 * getQuotaProvider (the same field), so each name hands on to the other.
 */
public interface QuotaHolder extends GraphQlNodeMarker {
    default QuotaProvider getGroupRoot() {
        return getQuotaProvider();
    }

    default QuotaProvider getQuotaProvider() {
        return getGroupRoot();
    }
}
