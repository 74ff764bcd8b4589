/*
 * Groups up to three status elements for a person: a primary, a text and an emoji element, any of
 * which may be null. hasAnyStatus reports whether at least one element is set. equals and hashCode
 * treat null fields as ordinary values, so two instances with all three fields null are equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.presence.status.data.model.StatusElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusEmojiElementModel;

public final class StatusElements extends DataClassSuper {

    public StatusElementModel primaryStatus;
    public StatusElementModel textStatus;
    public StatusElementModel$StatusEmojiElementModel emojiStatus;

    /**
     * Checks the fields in order and returns true at the first non-null one. The result is false
     * only when all three are null.
     */
    public final boolean hasAnyStatus() {
        if (this.primaryStatus != null) {
            return true;
        }
        if (this.textStatus != null) {
            return true;
        }
        return this.emojiStatus != null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusElements)) {
            return false;
        }
        StatusElements o = (StatusElements) other;
        if (Preconditions2.areEqual(this.primaryStatus, o.primaryStatus)) {
            if (Preconditions2.areEqual(this.textStatus, o.textStatus)) {
                if (Preconditions2.areEqual(this.emojiStatus, o.emojiStatus)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The primary and text hashes come from StringFormatter3.nullableHash, and the emoji hash
        // comes from ProviderFactory.nullableHash. The three values are combined as ((p * 31) + t)
        // * 31 + e, so a null element contributes whatever its helper returns for null.
        int h = StringFormatter3.nullableHash(this.primaryStatus);
        h = (h * 31) + StringFormatter3.nullableHash(this.textStatus);
        return (h * 31) + ProviderFactory.nullableHash(this.emojiStatus);
    }

    public StatusElements() {
        super(0);
    }
}
