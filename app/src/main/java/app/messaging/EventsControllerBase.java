/*
 * The controller that list events go through; it holds the refresh controller of the list's
 * pull-to-refresh, null while the list has none.
 */
package app.messaging;

public class EventsControllerBase {
    public RefreshController refreshController;
}
