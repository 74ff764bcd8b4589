/*
 * A field-less StateHolderBase with a shared INSTANCE; neither constructor stores anything.
 */
package app.messaging;

public final class EmptyStateHolder extends StateHolderBase {
    public static final EmptyStateHolder INSTANCE = new EmptyStateHolder(0);

    public EmptyStateHolder() {
    }

    public EmptyStateHolder(int i) {
    }
}
