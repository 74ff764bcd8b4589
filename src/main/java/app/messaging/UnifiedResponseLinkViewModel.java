/*
 * Holds GenAiP13nTransparencySectionContent as link content. shouldShow always returns false.
 */
package app.messaging;

public final class UnifiedResponseLinkViewModel implements ViewModel2 {
    public GenAiP13nTransparencySectionContent content;

    @Override // app.messaging.ViewModel2
    public boolean shouldShow() {
        return false;
    }
}
