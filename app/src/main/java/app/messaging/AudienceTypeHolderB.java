/*
 * Exposes AudienceType.FRIENDS as one shared constant, read at class load.
 */
package app.messaging;

import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceType;

public abstract class AudienceTypeHolderB {
    public static final AudienceType audienceType = AudienceType.FRIENDS;
}
