/*
 * Lists two address operations: fetching suggestions and fetching one address's detail.
 */
package app.messaging;

public enum AddressAction {
    FETCH_ADDRESS_SUGGESTIONS,
    FETCH_ADDRESS_DETAIL
}
