/*
 * Holds a single experiment key, created once at class load.
 */
package app.messaging;

public abstract class ConstantsHolderB2 {
    public static final ExperimentId CONFIG_KEY = ConfigHelpers.newTimestampHolder(36597154336214678L);
}
