/*
 * Holds a ContentItem2 as its code content. shouldShow always returns false.
 */
package app.messaging;

public final class UnifiedResponseCodeViewModel implements ViewModel2 {
    public ContentItem2 content;

    @Override // app.messaging.ViewModel2
    public boolean shouldShow() {
        return false;
    }
}
