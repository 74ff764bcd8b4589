package app.messaging;

/**
 * The state of one id in a selection list, as SelectionListUtils.buildItemStates gives it: its
 * position among the ids that are not excluded (-1 when it is excluded or has none), whether it
 * is the first or second of them, whether it is excluded, and whether it is shown.
 */
public final class SelectionItemState {
    public boolean first;
    public boolean second;
    public boolean excluded;
    public boolean visible;
    public int position;
}
