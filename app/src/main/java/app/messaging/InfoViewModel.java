/*
 * Holds an InfoSectionContent in a public field; shouldShow always returns false.
 */
package app.messaging;

public final class InfoViewModel implements ViewModel2 {
    public InfoSectionContent content;

    @Override
    public boolean shouldShow() {
        return false;
    }
}
