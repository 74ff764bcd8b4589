/*
 * Wraps one ValueCell reference in a public field, null by default.
 */
package app.messaging;

public final class ValueCellHolderV {
    public ValueCell valueCell;
}
