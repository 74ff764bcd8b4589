package app.messaging;

/** Expiry time of an item, returned by ItemAccess and ItemSecurity. */
public interface ExpiryTime {
}
