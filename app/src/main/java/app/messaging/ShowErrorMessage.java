/*
 * ViewEvent carrying a mutable error message; two events are equal exactly when their messages are
 * equal.
 */
package app.messaging;

public final class ShowErrorMessage implements ViewEvent {
    public String message;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShowErrorMessage) {
                ShowErrorMessage showErrorMessage = (ShowErrorMessage) obj;
                // NullChecks.areEqual lets two events whose messages are both null count as equal.
                if (NullChecks.areEqual(this.message, showErrorMessage.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        // Joins the fixed prefix with the message text, so a message "Timeout" yields text
        // starting "ShowError(message=Timeout".
        return CoroutineUtils.concat("ShowError(message=", this.message);
    }
}
