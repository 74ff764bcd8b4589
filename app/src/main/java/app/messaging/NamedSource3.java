package app.messaging;

/**
 * Adds a display name to whatever DeltaSource already provides.
 */
public interface NamedSource3 extends DeltaSource {
    String getDisplayName();
}
