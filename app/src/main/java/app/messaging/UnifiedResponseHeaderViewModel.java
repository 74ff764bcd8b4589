/*
 * Holds header content for a unified response. shouldShow always returns false.
 */
package app.messaging;

public final class UnifiedResponseHeaderViewModel implements ViewModel2 {
    public UnifiedResponseHeaderContent content;

    @Override // app.messaging.ViewModel2
    public boolean shouldShow() {
        return false;
    }
}
