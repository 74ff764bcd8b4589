/*
 * A field-less VoiceAction that VoicePreviewActionRouter handles by pushing the voice catalog
 * screen. equals matches any instance by type, so any copy equals INSTANCE, and the constant
 * hashCode agrees with that.
 */
package app.messaging;

public final class BrowseVoicesAction implements VoiceAction {
    public static final BrowseVoicesAction INSTANCE = new BrowseVoicesAction(0);

    public BrowseVoicesAction() {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof BrowseVoicesAction);
    }

    @Override
    public int hashCode() {
        return 1335050244;
    }

    @Override
    public String toString() {
        return "BrowseVoices";
    }

    public BrowseVoicesAction(int i) {
    }
}
