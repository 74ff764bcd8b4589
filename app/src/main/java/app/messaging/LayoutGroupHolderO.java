/*
 * Keeps a single LayoutGroup from its constructor in an unchangeable field.
 */
package app.messaging;

public final class LayoutGroupHolderO {
    public final LayoutGroup value;

    public LayoutGroupHolderO(final LayoutGroup layoutGroup) {
        this.value = layoutGroup;
    }
}
