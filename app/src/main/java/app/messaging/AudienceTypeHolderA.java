/*
 * Holds the FRIENDS audience type as a single shared constant.
 */
package app.messaging;

import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceType;

public abstract class AudienceTypeHolderA {
    public static final AudienceType audienceType = AudienceType.FRIENDS;
}
