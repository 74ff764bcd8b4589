package app.messaging;

/**
 * The source of the capabilities of a context (see ContextCapabilitiesLock).
 */
public interface CapabilitySource {
}
