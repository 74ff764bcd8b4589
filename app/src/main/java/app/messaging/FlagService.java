/*
 * The service that a ServiceFlag reads its enabled state from.
 */
package app.messaging;

public interface FlagService {
}
