/*
 * Redo ItemModel preset. Any two RedoButtons are equal, all share one constant hash and print
 * Redo, and INSTANCE is a prebuilt shared instance.
 */
package app.messaging;

public final class RedoButton extends ItemModel {
    public static final RedoButton INSTANCE = new RedoButton();

    public RedoButton() {
        super(null, null, null, 2132029134, true, true, false, false);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof RedoButton);
    }

    @Override
    public int hashCode() {
        return -255150369;
    }

    @Override
    public String toString() {
        return "Redo";
    }
}
