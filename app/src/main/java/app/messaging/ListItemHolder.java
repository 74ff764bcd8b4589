/*
 * Holds the state of one list item; SelectionChangeComponent compares the state of the holder it
 * had with that of the new one.
 */
package app.messaging;

public class ListItemHolder {
    public ListItemState2 state;
}
