/*
 * A change of result that ReadyListener2.onResultChanged receives.
 */
package app.messaging;

public interface ResultChange {
}
