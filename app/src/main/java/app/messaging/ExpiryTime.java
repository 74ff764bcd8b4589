package app.messaging;

/** Expiry time of an item, returned by ItemSecurity. */
public interface ExpiryTime {
}
