package app.messaging;

/**
 * A provider of a module (held by ModuleProviderHolder).
 */
public interface ModuleProvider {
}
