/*
 * Mutable AudienceState holding one AudienceSelection, which stays null until something assigns
 * it.
 */
package app.messaging;

import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceSelection;

public final class AudienceSelectionHolder implements AudienceState {
    public AudienceSelection audienceSelection;
}
