package app.messaging;

/**
 * A plugin that follows the lifecycle of the messaging sync engine (msys); ConfigHolder20 keeps
 * one for the config it is handed with.
 */
public final class MsysLifecyclePlugin {
}
