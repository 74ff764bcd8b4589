/*
 * Abstract base joining ListenableFutureHolder2 with ThreadPlugin, and adding no members of its
 * own.
 */
package app.messaging;

public abstract class BaseThreadViewPlugin extends ListenableFutureHolder2 implements ThreadPlugin {
}
