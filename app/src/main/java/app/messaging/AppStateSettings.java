/*
 * The app-state settings that the messaging infrastructure is started with and that a service's
 * dependencies keep; the push-notification presence job hands in its listener as one.
 */
package app.messaging;

public interface AppStateSettings {
}
