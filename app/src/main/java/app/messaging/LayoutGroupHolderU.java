/*
 * Holds the LayoutGroup passed in, stored once in a final field.
 */
package app.messaging;

public final class LayoutGroupHolderU {
    public final LayoutGroup value;

    public LayoutGroupHolderU(final LayoutGroup layoutGroup) {
        this.value = layoutGroup;
    }
}
