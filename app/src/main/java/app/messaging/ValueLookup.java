/*
 * Seven lookups by int and long keys must be implemented. Seven named operations keyed by
 * clientThreadPk or ctaPk, some also taking a message limit or a timestamp, default to returning
 * null.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

/**
 * Every lookup takes the Continuation first and returns an untyped Object.
 */
public abstract interface ValueLookup {

    /**
     * lookupA and lookupE share a signature, as do lookupB, C, F and G, so they differ only in
     * what implementers do.
     */
    Object lookupA(Continuation continuation, int index, long key);

    Object lookupB(Continuation continuation, long key);

    Object lookupC(Continuation continuation, long key);

    Object lookupD(Continuation continuation, long first, long second);

    Object lookupE(Continuation continuation, int index, long key);

    Object lookupF(Continuation continuation, long key);

    Object lookupG(Continuation continuation, long key);

    /**
     * Null is returned by default, so a caller cannot tell an operation that is not overridden
     * from a null result.
     */
    default Object authorizeNewlyEnabled(Continuation continuation, int messageLimit, long clientThreadPk) {
        return null;
    }

    default Object getActionSummaryCtaBlob(Continuation continuation, long ctaPk) {
        return null;
    }

    default Object getSharingStatus(Continuation continuation, long clientThreadPk) {
        return null;
    }

    /**
     * Takes the request timestamp as a second long after the thread key.
     */
    default Object messagePermissionsRequestSucceeded(Continuation continuation, long clientThreadPk, long requestTimestamp) {
        return null;
    }

    default Object reauthorize(Continuation continuation, int messageLimit, long clientThreadPk) {
        return null;
    }

    default Object revokeByUser(Continuation continuation, long clientThreadPk) {
        return null;
    }

    default Object revokeFeatureTurnedOff(Continuation continuation, long clientThreadPk) {
        return null;
    }
}
