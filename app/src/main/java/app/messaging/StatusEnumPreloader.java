/*
 * Loading this class runs a static block that loads AudienceType, StatusElementType and
 * NotesAudienceControlType through values(). It calls LazyMode.ensureInitialized(3) after the
 * second of those, so all four are ready before dependent code runs.
 */
package app.messaging;

import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceType;
import com.facebook.presence.note.settings.model.NotesAudienceControlType;
import com.facebook.presence.status.data.model.StatusElementType;

public abstract class StatusEnumPreloader {
    public static final StatusEnumPreloader $redex_init_class = null;

    // Forces the enums to be initialized
    static {
        AudienceType.values();
        StatusElementType.values();
        LazyMode.ensureInitialized(3);
        NotesAudienceControlType.values();
    }
}
