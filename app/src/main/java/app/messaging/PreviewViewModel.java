/*
 * Holds a PreviewSectionContent in a public field; shouldShow always returns false, as the other
 * section view models do.
 */
package app.messaging;

public final class PreviewViewModel implements ViewModel2 {
    public PreviewSectionContent content;

    @Override
    public boolean shouldShow() {
        return false;
    }
}
