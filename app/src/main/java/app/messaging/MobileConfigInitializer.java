/*
 * The service (id 83356) that the app's MobileConfig is set up through; the locators make it with
 * the no-argument constructor. Callers only fetch and hold it.
 */
package app.messaging;

public final class MobileConfigInitializer {
}
