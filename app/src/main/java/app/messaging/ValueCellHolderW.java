/*
 * Holds a single ValueCell that callers set and read directly.
 */
package app.messaging;

public final class ValueCellHolderW {
    public ValueCell valueCell;
}
