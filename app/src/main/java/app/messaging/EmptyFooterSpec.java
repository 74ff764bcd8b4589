/*
 * Memberless ThreadSpecItem with a shared singleton INSTANCE and two empty constructors.
 */
package app.messaging;

public final class EmptyFooterSpec implements ThreadSpecItem {
    public static final EmptyFooterSpec INSTANCE = new EmptyFooterSpec(0);

    public EmptyFooterSpec() {}

    public EmptyFooterSpec(int i) {}
}
