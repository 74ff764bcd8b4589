/*
 * The pull-to-refresh state of a list: whether its refresh indicator is showing.
 */
package app.messaging;

public class RefreshController {
    public boolean refreshing;

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }
}
