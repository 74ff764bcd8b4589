package app.messaging;

/**
 * Listens to what a script bridge reports (see ScriptBridge).
 */
public interface ScriptListener {
}
