/*
 * Stores one LayoutGroup, fixed at construction, for later reads through value.
 */
package app.messaging;

public final class LayoutGroupHolderQ {
    public final LayoutGroup value;

    public LayoutGroupHolderQ(final LayoutGroup layoutGroup) {
        this.value = layoutGroup;
    }
}
