package app.messaging;

/**
 * The handler that the collective auth operation listeners (AfterLogoutOperationListener) report to.
 */
public interface CollectiveAuthHandler {
}
