package app.messaging;

/**
 * What callers read from StatusNode10 and StatusNode12 through this type; each implementer answers
 * its own fields and the rest read as empty.
 */
public interface StatusApi {
    default CountHolderA getBadge() {
        return null;
    }

    default StatusValue getStatus() {
        return null;
    }

    default String getStatusText() {
        return null;
    }

    default String getStatusIcon() {
        return null;
    }

    default String getStatusColor() {
        return null;
    }

    default String getStatusLabel() {
        return null;
    }

    default int getStatusCode() {
        return 0;
    }

    default FlagApi getFlag() {
        return null;
    }
}
