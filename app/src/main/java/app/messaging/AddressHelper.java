package app.messaging;

/** Helper for addresses, held by AddressHelperHolder. */
public interface AddressHelper {
}
