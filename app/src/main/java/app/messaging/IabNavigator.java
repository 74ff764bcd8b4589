package app.messaging;

/**
 * The in-app browser's navigation bar as a library section and a view model pair see it.
 */
public class IabNavigator {
}
