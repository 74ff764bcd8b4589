/*
 * Pairs a String label with an UndoRequest; both fields start null.
 */
package app.messaging;

public final class UndoRequestHolder {
    public String label;
    public UndoRequest undoRequest;
}
