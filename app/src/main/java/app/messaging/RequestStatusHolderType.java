/*
 * A request's status holder: its status child, a status code and whether that code is present,
 * and its id. Models read the same fields under either of two names (RequestStatusHolder
 * getRequestStatus, Version2 getRevision, ...), so each hands on to its pair.
 */
package app.messaging;

public interface RequestStatusHolderType {
    default RequestStatusType getRequestStatus() {
        return getRevision();
    }

    default RequestStatusType getRevision() {
        return getRequestStatus();
    }

    default int getStatusCode() {
        return getNumber();
    }

    default int getNumber() {
        return getStatusCode();
    }

    default boolean hasStatusCode() {
        return hasNumber();
    }

    default boolean hasNumber() {
        return hasStatusCode();
    }

    String getId();
}
