/*
 * A field-less VoiceAction with type-based equals and a constant hashCode.
 * VoicePreviewActionRouter does not intercept it, so removeMessage passes it on to the delegate.
 */
package app.messaging;

public final class OpenMuseAction implements VoiceAction {
    public static final OpenMuseAction INSTANCE = new OpenMuseAction(0);

    public OpenMuseAction() {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof OpenMuseAction);
    }

    @Override
    public int hashCode() {
        return -423869635;
    }

    @Override
    public String toString() {
        return "OpenMuse";
    }

    public OpenMuseAction(int i) {
    }
}
