/*
 * A participant's role in the community that the thread belongs to, kept in the participant's
 * metadata under KEY; null role when the community gave none.
 */
package com.facebook.xapp.messaging.feature.communitymessaging.role.participantmetadata;

import app.messaging.MetadataKey;

public final class CommunityRoleParticipantMetadata {
    public static final MetadataKey KEY = new MetadataKey(CommunityRoleParticipantMetadata.class, null);

    public final Integer role;

    public CommunityRoleParticipantMetadata(Integer role) {
        this.role = role;
    }
}
