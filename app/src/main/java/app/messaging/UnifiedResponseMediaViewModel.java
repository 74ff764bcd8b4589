/*
 * Holds media content for a unified response. shouldShow always returns false.
 */
package app.messaging;

public final class UnifiedResponseMediaViewModel implements ViewModel2 {
    public UnifiedResponseMediaContent content;

    @Override // app.messaging.ViewModel2
    public boolean shouldShow() {
        return false;
    }
}
