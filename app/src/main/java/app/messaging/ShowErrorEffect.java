/*
 * ViewEffect counterpart of ShowErrorMessage with the same rules: a mutable message, equality by
 * message, and the same "ShowError(message=" text.
 */
package app.messaging;

public final class ShowErrorEffect implements ViewEffect {
    public String message;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShowErrorEffect) {
                ShowErrorEffect showErrorEffect = (ShowErrorEffect) obj;
                // Null messages on both sides compare equal here.
                if (NullChecks.areEqual(this.message, showErrorEffect.message)) {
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
        return CoroutineUtils.concat("ShowError(message=", this.message);
    }
}
