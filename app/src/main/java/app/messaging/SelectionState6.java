/*
 * Moves the selection to a new target without changing the old state. The same target (compared by
 * reference) returns this, and any other target yields a new state whose previous is the old
 * current and whose selected flag is flipped, so A unselected moving to B gives current B,
 * previous A, selected true.
 */
package app.messaging;

public final class SelectionState6 {
  public SelectionTarget current;
  public SelectionTarget previous;
  public boolean selected;

  public final SelectionState6 withCurrent(SelectionTarget next) {
    Preconditions2.checkNotNullExpression(next);
    SelectionTarget oldCurrent = current;

    if (next == oldCurrent) {
      return this;
    }

    boolean newSelected = !selected;
    Preconditions2.checkNotNullReceiver(oldCurrent);

    SelectionState6 state = new SelectionState6();
    state.current = next;
    state.previous = oldCurrent;
    state.selected = newSelected;
    return state;
  }
}
