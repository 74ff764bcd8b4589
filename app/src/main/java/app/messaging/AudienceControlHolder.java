/*
 * Wraps one NotesAudienceControlType in a value holder whose equality and hash follow that single
 * field.
 */
package app.messaging;

import com.facebook.presence.note.settings.model.NotesAudienceControlType;

public final class AudienceControlHolder extends ValueHolderBase {
    public NotesAudienceControlType audienceControl;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if(!(obj instanceof AudienceControlHolder)) {
            return false;
        } else {
            AudienceControlHolder that = (AudienceControlHolder)obj;
            // Compared by reference with ==, so two holders match only when they hold the very
            // same object.
            return audienceControl == that.audienceControl;
        }
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException if audienceControl was never set.
        return audienceControl.hashCode();
    }
}
