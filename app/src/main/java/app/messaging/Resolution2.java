package app.messaging;

/**
 * What callers read from Resolution and RiskStatus through this type; each implementer answers its
 * own fields and the rest read as empty.
 */
public interface Resolution2 {
    String getResolutionStatus();

    default int getResolutionCount() {
        return 0;
    }

    default int getRiskLevel() {
        return 0;
    }
}
