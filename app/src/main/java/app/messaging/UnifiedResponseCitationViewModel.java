/*
 * Holds TimestampPlaceholderSectionContent as citation content. shouldShow always returns false.
 */
package app.messaging;

public final class UnifiedResponseCitationViewModel implements ViewModel2 {
    public TimestampPlaceholderSectionContent content;

    @Override // app.messaging.ViewModel2
    public boolean shouldShow() {
        return false;
    }
}
