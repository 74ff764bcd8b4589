/*
 * Holds list content for a unified response. shouldShow always returns false.
 */
package app.messaging;

public final class UnifiedResponseListViewModel implements ViewModel2 {
    public UnifiedResponseListContent content;

    @Override // app.messaging.ViewModel2
    public boolean shouldShow() {
        return false;
    }
}
