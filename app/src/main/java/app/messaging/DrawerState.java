/*
 * The state of the composer's drawer: whether it is open, whether it is expanded, whether its
 * changes animate, and whether search is on in it.
 */
package app.messaging;

public final class DrawerState {
    public boolean open;
    public boolean expanded;
    public boolean animate;
    public boolean searchEnabled;
}
