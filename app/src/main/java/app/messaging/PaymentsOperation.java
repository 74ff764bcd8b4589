/*
 * The in-app payments operation that a result or a failure answers: fetching the catalog, the
 * purchases, a purchase itself, or consuming a purchase.
 */
package app.messaging;

public enum PaymentsOperation {
    GET_CATALOG,
    GET_PURCHASES,
    PURCHASE,
    CONSUME_PURCHASE
}
