/*
 * Mutable nullable Integer value with a selected flag, starting as null and false.
 */
package app.messaging;

public final class SelectionState5 {
    public Integer value;
    public boolean selected;

    public SelectionState5() {
    }

    public SelectionState5(int i) {
    }
}
