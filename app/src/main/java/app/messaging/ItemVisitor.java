package app.messaging;

/**
 * Visits one update of a template list: next is the update's index, updateItem the update itself.
 * Returns true when the visitor found what it looks for (IdMatchVisitor), so the walk can stop.
 */
public interface ItemVisitor {
    boolean accept(int next, Object updateItem);
}
