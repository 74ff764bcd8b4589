package app.messaging;

import kotlin.coroutines.Continuation;

/**
 * Every lookup takes the Continuation first and returns an untyped Object.
 */
public abstract interface ValueLookup {

    /**
     * lookupA and lookupE also take an int index before the long key.
     */
    default Object lookupA(Continuation continuation, int index, long key) {
        return null;
    }

    default Object lookupB(Continuation continuation, long key) {
        return null;
    }

    default Object lookupC(Continuation continuation, long key) {
        return null;
    }

    default Object lookupD(Continuation continuation, long first, long second) {
        return null;
    }

    default Object lookupE(Continuation continuation, int index, long key) {
        return null;
    }

    default Object lookupF(Continuation continuation, long key) {
        return null;
    }

    default Object lookupG(Continuation continuation, long key) {
        return null;
    }

    default Object authorizeNewlyEnabled(Continuation continuation, int messageLimit, long clientThreadPk) {
        return null;
    }

    default Object getActionSummaryCtaBlob(Continuation continuation, long ctaPk) {
        return null;
    }

    default Object getSharingStatus(Continuation continuation, long clientThreadPk) {
        return null;
    }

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
