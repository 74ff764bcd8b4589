/*
 * Holds one tab's id as read from the tab config JSON.
 */
package app.messaging;

public final class NavigationTab {
    public String id;
}
