/*
 * Holds the provider of the state whose performance markers QplEndAction ends; the state is
 * resolved from it each time an action runs.
 */
package app.messaging;

public final class QplController {
    public final ServiceLocator7 stateProvider;

    public QplController(ServiceLocator7 stateProvider) {
        this.stateProvider = stateProvider;
    }
}
