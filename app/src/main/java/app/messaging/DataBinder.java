/*
 * The data binder that MultiThreadSwipeNavigationFragment hands to its view model; the holders use no members of it.
 */
package app.messaging;

public class DataBinder {
}
