/*
 * Loading state that carries an accessibility label; equality, hashing and toString depend only on
 * that label.
 */
package app.messaging;

public final class Loading extends LoadingState {
    public final String accessibilityLabel;

    public Loading(String str) {
        // The label is checked for null here, and hashCode relies on it being non-null.
        Checks.checkNotNull(str);
        this.accessibilityLabel = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Loading)) {
            return false;
        }
        return Checks.areEqual(this.accessibilityLabel, ((Loading) obj).accessibilityLabel);
    }

    public int hashCode() {
        return this.accessibilityLabel.hashCode();
    }

    public String toString() {
        return CoroutineUtils.concatWithParen("Loading(accessibilityLabel=", this.accessibilityLabel);
    }
}
