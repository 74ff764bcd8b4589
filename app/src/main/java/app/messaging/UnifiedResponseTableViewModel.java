/*
 * Holds table content for a unified response. shouldShow always returns false.
 */
package app.messaging;

public final class UnifiedResponseTableViewModel implements ViewModel2 {
    public UnifiedResponseTableContent content;

    @Override // app.messaging.ViewModel2
    public boolean shouldShow() {
        return false;
    }
}
