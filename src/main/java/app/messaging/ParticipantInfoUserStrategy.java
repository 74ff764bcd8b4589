/*
 * Resolves users from a fixed list of ParticipantInfo entries and falls back to another
 * UserStrategy for keys outside that list. The constructor indexes the participants by user key
 * once. getUser then either builds a User from the matching entry's fields or delegates the
 * lookup.
 */
package app.messaging;

import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.secure.secrettypes.SecretString;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public final class ParticipantInfoUserStrategy implements UserStrategy {
    public final Map participantsByKey;
    public final UserStrategy fallback;

    public ParticipantInfoUserStrategy(UserStrategy userStrategy, ImmutableList immutableList) {
        // The expected size is only a capacity hint; the map holds any number of participants.
        ImmutableMap.Builder immutableMapBuilder = ImmutableMap.builderWithExpectedSize(4);
        HashSet hashSet = new HashSet(immutableList.size());
        Iterator it = immutableList.iterator();
        while (it.hasNext()) {
            ParticipantInfo info = (ParticipantInfo) it.next();
            UserKey key = info.userKey;
            // ImmutableMap.Builder rejects duplicate keys when built, so the set filters them
            // first and the first participant per key wins. For example, entries A1, B, A2 keyed
            // A, B, A map A to A1 and B to B.
            if (hashSet.add(key)) {
                immutableMapBuilder.put(key, info);
            }
        }
        ImmutableMap build = immutableMapBuilder.build();
        Preconditions2.checkNotNullResult(build);
        this.participantsByKey = build;
        this.fallback = userStrategy;
    }

    @Override
    public Optional getUser(UserKey userKey) {
        Preconditions2.checkNotNullParameter(userKey);
        ParticipantInfo info = (ParticipantInfo) this.participantsByKey.get(userKey);
        if (info == null) {
            // Keys not among the participants are handed to the fallback unchanged, and its answer
            // is returned as is.
            return this.fallback.getUser(userKey);
        }
        UserBuilder userBuilder = new UserBuilder();
        UserKey userKey2 = info.userKey;
        userBuilder.setIdentity(userKey2.type, userKey2.id);
        String str = info.displayName.value;
        userBuilder.setName(str);
        userBuilder.username = info.username.value;
        userBuilder.profilePicUrl = info.imageUrl;
        int i = info.messageCount;
        int i2 = info.unreadCount;
        userBuilder.messageCount = i;
        userBuilder.unreadCount = i2;
        PresenceState2 role = info.role;
        userBuilder.presenceState = role;
        userBuilder.isActive = info.isActive;
        userBuilder.isMuted = info.isMuted;
        userBuilder.isBlocked = info.isBlocked;
        userBuilder.isAdmin = info.isAdmin;
        SecretString secretString = info.secretString;
        // A missing secret leaves the builder's secret value null.
        userBuilder.secretValue = secretString != null ? secretString.value : null;
        // Tags the built user with this strategy's name as its source.
        userBuilder.source = "ParticipantInfoUserStrategy";
        // For this role, the username copied above is overwritten with the display name.
        if (role == PresenceState2.INSTAGRAM) {
            userBuilder.username = str;
        }
        // A found participant yields a present Optional; only the fallback path can return an
        // absent one.
        return Optional.of(new User(userBuilder));
    }
}
