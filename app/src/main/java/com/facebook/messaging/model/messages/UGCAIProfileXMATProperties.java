package com.facebook.messaging.model.messages;

/**
 * What an admin message that links to a user-made AI's profile tells: the profile's id and the
 * title shown as the link.
 */
public final class UGCAIProfileXMATProperties extends GenericAdminMessageExtensibleData {
    public final String profileId;
    public final String title;

    public UGCAIProfileXMATProperties(String profileId, String title) {
        this.profileId = profileId;
        this.title = title;
    }
}
