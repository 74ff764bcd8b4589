/*
 * Destination carrying an optional suggestion; two instances are equal when their suggestions are
 * equal, and a null suggestion hashes to 0.
 */
package app.messaging;

import com.meta.metaai.imagine.service.model.ImagineSuggestion;

public final class CameraRoll extends Destination {
    public ImagineSuggestion imagineSuggestion;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CameraRoll)) return false;
        return Preconditions2.areEqual(imagineSuggestion, ((CameraRoll) o).imagineSuggestion);
    }

    @Override
    public int hashCode() {
        // Copied to a local so the null test and the hashCode call use one read of the field.
        ImagineSuggestion s = imagineSuggestion;
        return (s == null) ? 0 : s.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("CameraRoll(imagineSuggestion=", imagineSuggestion);
    }
}
