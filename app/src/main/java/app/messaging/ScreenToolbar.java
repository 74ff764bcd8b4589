/*
 * The toolbar that a screen's state keeps.
 */
package app.messaging;

public interface ScreenToolbar {
}
