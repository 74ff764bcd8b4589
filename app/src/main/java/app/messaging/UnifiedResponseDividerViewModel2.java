/*
 * Holds divider content for a unified response. shouldShow always returns false.
 */
package app.messaging;

public final class UnifiedResponseDividerViewModel2 implements ViewModel2 {
    public UnifiedResponseDividerContent content;

    @Override // app.messaging.ViewModel2
    public boolean shouldShow() {
        return false;
    }
}
