package app.messaging;

/** A database whose path no longer matches the one recorded for it. */
public class UidStoreException extends RuntimeException {
}
