/*
 * A field-less BrowserEvent. Any two instances are equal by type, so the constant hashCode matches
 * equals. INSTANCE is the value meant for sharing and toString gives NavigateToChat.
 */
package app.messaging;

public final class NavigateToChatResult implements BrowserEvent{
    public static final NavigateToChatResult INSTANCE = new NavigateToChatResult(0);

    public NavigateToChatResult() {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof NavigateToChatResult);
    }

    @Override
    public int hashCode() {
        return -903552764;
    }

    @Override
    public String toString() {
        return "NavigateToChat";
    }

    public NavigateToChatResult(int i) {
    }
}
