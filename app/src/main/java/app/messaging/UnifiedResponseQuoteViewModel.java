/*
 * Holds PostGridSectionContent as its quote content. shouldShow always returns false.
 */
package app.messaging;

public final class UnifiedResponseQuoteViewModel implements ViewModel2 {
    public PostGridSectionContent content;

    @Override // app.messaging.ViewModel2
    public boolean shouldShow() {
        return false;
    }
}
