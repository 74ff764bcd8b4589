/*
 * Holds button content for a unified response. shouldShow always returns false.
 */
package app.messaging;

public final class UnifiedResponseButtonViewModel implements ViewModel2 {
    public UnifiedResponseButtonContent content;

    @Override // app.messaging.ViewModel2
    public boolean shouldShow() {
        return false;
    }
}
