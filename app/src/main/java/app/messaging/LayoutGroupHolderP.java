/*
 * Wraps the given LayoutGroup in a final field set only by the constructor.
 */
package app.messaging;

public final class LayoutGroupHolderP {
    public final LayoutGroup value;

    public LayoutGroupHolderP(final LayoutGroup layoutGroup) {
        this.value = layoutGroup;
    }
}
