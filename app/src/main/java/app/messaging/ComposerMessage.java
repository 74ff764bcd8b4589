package app.messaging;

import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

import java.util.Set;

/**
 * A thread participant as the composer and the thread views see it: its id (also its user id),
 * its names, what kind of account it is, its block state and per-participant extras (chat font,
 * insights, markers) kept in a HeterogeneousMap.
 *
 * The name given is both name and fullName; shortName and displayName are the short and the
 * chosen (nick)name. Callers that treat this name as a message (sender, status, body, preview
 * text, capabilities, author fields) wait for their own type.
 */
public final class ComposerMessage {
    public final ParticipantType participantType;
    public final BlockState blockState;
    public final UserKey userKey;
    public final String imageUrl;
    public final String encryption;
    public final HeterogeneousMap extras;
    public final String username;
    public final String id;
    public final String userId;
    public final String name;
    public final String fullName;
    public final String shortName;
    public final String displayName;
    public final String phoneNumber;
    public final Set tags;
    public final long timestamp;
    public final long rank;
    public final long lastReadTimestamp;

    public ComposerMessage(ParticipantType participantType, BlockState blockState, UserKey userKey, String imageUrl,
            String encryption, HeterogeneousMap extras, String username, String id, String fullName, String shortName,
            String displayName, String phoneNumber, Set tags, long timestamp, long rank, long lastReadTimestamp) {
        this.participantType = participantType;
        this.blockState = blockState;
        this.userKey = userKey;
        this.imageUrl = imageUrl;
        this.encryption = encryption;
        this.extras = extras;
        this.username = username;
        this.id = id;
        this.userId = id;
        this.name = fullName;
        this.fullName = fullName;
        this.shortName = shortName;
        this.displayName = displayName;
        this.phoneNumber = phoneNumber;
        this.tags = tags;
        this.timestamp = timestamp;
        this.rank = rank;
        this.lastReadTimestamp = lastReadTimestamp;
    }

    public final BlockState getBlockState() {
        return blockState;
    }

    public final HeterogeneousMap getExtras() {
        return extras;
    }

    public final HeterogeneousMap getMetadata() {
        return extras;
    }

    public final HeterogeneousMap getMetadataStore() {
        return extras;
    }
}
