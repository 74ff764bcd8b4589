/*
 * Holds footer content for a unified response. shouldShow always returns false.
 */
package app.messaging;

public final class UnifiedResponseFooterViewModel implements ViewModel2 {
    public UnifiedResponseFooterContent content;

    @Override // app.messaging.ViewModel2
    public boolean shouldShow() {
        return false;
    }
}
