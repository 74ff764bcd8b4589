/*
 * Read-only pair of String names, a display name and a short name.
 */
package app.messaging;

import java.util.Map;

public interface MutationData {
    default String getDisplayName() {
        return null;
    }

    default String getShortName() {
        return null;
    }

    default String getThreadId() {
        return null;
    }

    default Map getParams() {
        return null;
    }

    default String getClientMutationId() {
        return null;
    }

    default String getThreadKey() {
        return null;
    }

    default String getSourceId() {
        return null;
    }

    default Map getVariables() {
        return null;
    }
}
