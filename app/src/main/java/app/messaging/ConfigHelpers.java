/*
 * Builds the ExperimentId of a server-side config parameter from its long id.
 */
package app.messaging;

public final class ConfigHelpers {
    private ConfigHelpers() {
    }

    public static ExperimentId newTimestampHolder(long id) {
        return new ExperimentId(id);
    }
}
