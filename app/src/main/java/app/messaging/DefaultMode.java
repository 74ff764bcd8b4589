/*
 * Exposes DefaultModeCompanion.INSTANCE as the interface constant Companion.
 */
package app.messaging;

public interface DefaultMode {
    public static final DefaultModeCompanion Companion = DefaultModeCompanion.INSTANCE;
}
