/*
 * What the home tabs' toolbar buttons are built with to move between tabs and open their screens.
 */
package app.messaging;

public interface TabNavigator {
}
