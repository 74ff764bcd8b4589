/*
 * Undo ItemModel preset. Any two UndoButtons are equal, all share one constant hash and print
 * Undo, and INSTANCE is a prebuilt shared instance.
 */
package app.messaging;

public final class UndoButton extends ItemModel {
    public static final UndoButton INSTANCE = new UndoButton();

    public UndoButton() {
        super(null, null, null, 2132029141, true, true, false, false);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof UndoButton);
    }

    @Override
    public int hashCode() {
        return -255052347;
    }

    @Override
    public String toString() {
        return "Undo";
    }
}
