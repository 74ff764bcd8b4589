/*
 * Wraps the LayoutGroup handed to the constructor in a final, readable field.
 */
package app.messaging;

public final class LayoutGroupHolderS {
    public final LayoutGroup value;

    public LayoutGroupHolderS(final LayoutGroup layoutGroup) {
        this.value = layoutGroup;
    }
}
