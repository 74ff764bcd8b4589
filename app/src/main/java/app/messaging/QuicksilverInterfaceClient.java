/*
 * The game web client's interface: how many times it retried, and the provider of the game's
 * logger that reports it.
 */
package app.messaging;

public class QuicksilverInterfaceClient {
    public int retryAttempts;
    public LazyProvider4 loggerProvider;
}
