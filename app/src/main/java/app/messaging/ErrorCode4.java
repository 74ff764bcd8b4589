package app.messaging;

/**
 * The outcome of a store billing call (BillingResponseMapper maps the Play Billing response codes
 * onto it), and the errors the app's own catalog and upgrade checks add.
 */
public enum ErrorCode4 {
    OK,
    ERROR,
    USER_CANCELED,
    SERVICE_TIMEOUT,
    SERVICE_DISCONNECTED,
    SERVICE_UNAVAILABLE,
    BILLING_UNAVAILABLE,
    FEATURE_NOT_SUPPORTED,
    DEVELOPER_ERROR,
    NETWORK_ERROR,
    ITEM_UNAVAILABLE,
    ITEM_ALREADY_OWNED,
    ITEM_NOT_OWNED,
    CATALOG_EMPTY_PRODUCT_DETAILS_LIST,
    CATALOG_EMPTY_QUERY_PARAMS,
    XGRADE_FAILED,
    XGRADE_NO_OBFUSCATED_ACCOUNT_ID,
    XGRADE_NO_PREVIOUS_PURCHASE
}
