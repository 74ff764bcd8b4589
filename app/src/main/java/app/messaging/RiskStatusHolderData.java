package app.messaging;

/**
 * What callers read from RiskStatusHolder and Secondary through this type; each implementer
 * answers its own fields and the rest read as empty.
 */
public interface RiskStatusHolderData {
    default Resolution2 getRiskStatus() {
        return null;
    }

    default Resolution2 getResolution() {
        return null;
    }
}
