/*
 * Wraps one LayoutGroup, supplied by the constructor, in a final field.
 */
package app.messaging;

public final class LayoutGroupHolderM {
    public final LayoutGroup value;

    public LayoutGroupHolderM(final LayoutGroup layoutGroup) {
        this.value = layoutGroup;
    }
}
