/*
 * Holds the LayoutGroup given at construction; value is never reassigned.
 */
package app.messaging;

public final class LayoutGroupHolderN {
    public final LayoutGroup value;

    public LayoutGroupHolderN(final LayoutGroup layoutGroup) {
        this.value = layoutGroup;
    }
}
