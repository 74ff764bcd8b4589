/*
 * Reads the local user id from the call UI state and walks the session's participant snapshots. It
 * builds a name list and an id list that stay index-aligned and returns them as a pair of
 * immutable copies.
 */
package app.messaging;

import android.util.Pair;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class ParticipantListBuilder2 {
    public ParticipantListBuilder2() {
    }

    // Returns display names and user ids of the call participants, the local user first.
    public static Pair buildParticipantLists(com.facebook.auth.usersession.FbUserSession fbUserSession) {
        ArrayList arrayList = CollectionFactory.newArrayList();
        ArrayList arrayList2 = CollectionFactory.newArrayList();
        long j = ((CallUiState) ServiceLocator4.get(fbUserSession, 65686)).localUserId;
        // A local user id of 0 skips the loop entirely, so both lists come back empty.
        if (j != 0) {
            com.facebook.user.model.UserKey userKeyOf = MessagingHelpers2.userKeyOf(j);
            for (CallStateSnapshot2 callStateSnapshot2 : ((ParticipantsProvider) ServiceLocator4.get(fbUserSession, 65687)).getParticipants()) {
                String userId = callStateSnapshot2.userRef.id;
                boolean equals = userId.equals(userKeyOf.id);
                String str = callStateSnapshot2.displayName;
                if (str == null) {
                    // A missing display name becomes empty, so the two lists keep the same length.
                    str = "";
                }
                if (equals) {
                    // Inserting at index 0 in both lists keeps them aligned; if the local id
                    // matched twice, the later match would end up first.
                    arrayList.add(0, str);
                    arrayList2.add(0, userId);
                } else {
                    arrayList.add(str);
                    arrayList2.add(userId);
                }
            }
        }
        return ResultWrapper.pairOf(ImmutableList.copyOf(arrayList), ImmutableList.copyOf(arrayList2));
    }

    public ParticipantListBuilder2(int i) {
    }
}
