package app.messaging;

/**
 * What its implementers give: create booster, error code, version, create, priority, fallback
 * priority. Each implementer gives the members it reads; the others stay empty.
 */
public interface BoosterStrategy {
    default BoosterResult createBooster(BoosterIdentity identity, BoosterParams params) {
        return null;
    }

    default int getErrorCode() {
        return 0;
    }

    default int getVersion() {
        return 0;
    }

    default BoosterResult create(BoosterIdentity boosterIdentity, BoosterParams boosterParams) {
        return null;
    }

    default int getPriority() {
        return 0;
    }

    default int getFallbackPriority() {
        return 0;
    }
}
