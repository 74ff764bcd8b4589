/*
 * The listener for events of an opened Garvoria screen, which GarvoriaScreenLauncher hands on to
 * the screen opener with the launch.
 */
package app.messaging;

public interface GarvoriaEventListener {
}
