/*
 * Holds a LayoutGroup reference the constructor assigns once and never changes.
 */
package app.messaging;

public final class LayoutGroupHolderR {
    public final LayoutGroup value;

    public LayoutGroupHolderR(final LayoutGroup layoutGroup) {
        this.value = layoutGroup;
    }
}
