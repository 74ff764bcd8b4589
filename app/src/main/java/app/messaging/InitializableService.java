/*
 * A service that needs one start-up call after the locator has made it.
 */
package app.messaging;

public interface InitializableService {
    void init();
}
