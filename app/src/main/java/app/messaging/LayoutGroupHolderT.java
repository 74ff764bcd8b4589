/*
 * Keeps one LayoutGroup from the constructor; value cannot be reassigned afterwards.
 */
package app.messaging;

public final class LayoutGroupHolderT {
    public final LayoutGroup value;

    public LayoutGroupHolderT(final LayoutGroup layoutGroup) {
        this.value = layoutGroup;
    }
}
