/*
 * Orders objects in one of thirteen ways, picked by the variant given at construction. Each case
 * casts both arguments to the type it expects, so a comparator must only see objects that match
 * its variant. Cases 5, 6, 7, 8 and 12 pass their arguments to compareValues in swapped order,
 * which reverses that comparison. Any other variant treats every pair as equal.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.presence.api.model.NoteWithUserInfo;
import com.facebook.user.model.User;
import com.facebook.user.profilepic.PicSquareUrlWithSize;

import java.util.Comparator;
import java.util.Map;

public final class SortComparator implements Comparator {
    public final int variant;

    public SortComparator(int i) {
        this.variant = i;
    }

    @Override // java.util.Comparator
    public int compare(Object obj, Object obj2) {
        boolean z;
        boolean z2;
        int i3;
        int i4;
        switch (this.variant) {
            case 0:
                // Ascending by order, computed by subtraction.
                return ((SortItem) obj).order - ((SortItem) obj2).order;
            case 1:
                ViewEntry viewEntry = (ViewEntry) obj;
                ViewEntry viewEntry2 = (ViewEntry) obj2;
                RecyclerView recyclerView = viewEntry.view;
                RecyclerView recyclerView2 = viewEntry2.view;
                // Entries with a RecyclerView come before those without. After that, flagged
                // entries come first.
                if (CollectionFactory.isNotNull(recyclerView) != CollectionFactory.isNotNull(recyclerView2)) {
                    return recyclerView == null ? 1 : -1;
                }
                boolean z5 = viewEntry.flag;
                boolean z6 = viewEntry2.flag;
                if (z5 != z6) {
                    return z5 ? -1 : 1;
                }
                // A higher position sorts first, and equal positions fall back to ascending rank.
                // Example: positions 3 and 5 give 5 - 3 = 2, so the entry at 3 sorts after the one
                // at 5.
                int i5 = viewEntry2.position - viewEntry.position;
                if (i5 == 0) {
                    int i6 = viewEntry.rank;
                    int i7 = viewEntry2.rank;
                    return i6 != i7 ? i6 - i7 : 0;
                }
                return i5;
            case 2:
                SequenceHolder sequenceHolder = (SequenceHolder) obj;
                SequenceHolder sequenceHolder2 = (SequenceHolder) obj2;
                long sequence;
                // Each sequence is read under its own holder's lock, one at a time, so neither
                // lock is held while the other is taken.
                synchronized (sequenceHolder) {
                    sequence = sequenceHolder.sequence;
                }
                long sequence2;
                synchronized (sequenceHolder2) {
                    sequence2 = sequenceHolder2.sequence;
                }
                return Long.compare(sequence, sequence2);
            case 3:
                return CollectionFactory.compareValues(((KeyedItem) obj).key, ((KeyedItem) obj2).key);
            case 4:
                return CollectionFactory.compareValues((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 5:
                return CollectionFactory.compareValues((Float) ((Pair2) obj2).second, (Float) ((Pair2) obj).second);
            case 6:
                return CollectionFactory.compareValues((Float) ((Map.Entry) obj2).getValue(), (Float) ((Map.Entry) obj).getValue());
            case 7:
                // A user counts as reachable when presence is not UNSET, the account is not
                // deactivated and the permission is neither unreachable type. The flags are
                // compared with obj2's first, which reverses the order.
                User user = ((NoteWithUserInfo) obj2).user;
                if (user.presenceState == PresenceState2.UNSET || user.isDeactivated()) {
                    z = false;
                } else {
                    ParticipantPermission participantPermission = user.permission;
                    z = participantPermission != ParticipantPermission.UNREACHABLE_USER_TYPE && participantPermission != ParticipantPermission.UNREACHABLE_ADULT_TYPE;
                }
                User user2 = ((NoteWithUserInfo) obj).user;
                if (user2.presenceState == PresenceState2.UNSET || user2.isDeactivated()) {
                    z2 = false;
                } else {
                    ParticipantPermission participantPermission2 = user2.permission;
                    z2 = participantPermission2 != ParticipantPermission.UNREACHABLE_USER_TYPE && participantPermission2 != ParticipantPermission.UNREACHABLE_ADULT_TYPE;
                }
                return CollectionFactory.compareValues(Boolean.valueOf(z), Boolean.valueOf(z2));
            case 8:
                return CollectionFactory.compareValues((Integer) ((Pair2) obj2).first, (Integer) ((Pair2) obj).first);
            case 9:
                ParticipantCallStatus participantCallStatus = (ParticipantCallStatus) obj;
                ParticipantCallStatus participantCallStatus2 = (ParticipantCallStatus) obj2;
                Preconditions2.checkNotNullArg(participantCallStatus, 0);
                Preconditions2.checkNotNullArg(participantCallStatus2, 1);
                // Status ordinals map to weights 9→4, 8→3, 7→2 and 6→1, with every other ordinal
                // 0, and the weight difference gives ascending order. Example: ordinals 9 and 6
                // give 4 - 1 = 3, so the first sorts after the second.
                int ordinal = participantCallStatus.ordinal();
                if (ordinal == 9) {
                    i3 = 4;
                } else if (ordinal != 8) {
                    i3 = ordinal != 7 ? ordinal != 6 ? 0 : 1 : 2;
                } else {
                    i3 = 3;
                }
                int ordinal2 = participantCallStatus2.ordinal();
                if (ordinal2 == 9) {
                    i4 = 4;
                } else if (ordinal2 != 8) {
                    i4 = ordinal2 != 7 ? ordinal2 != 6 ? 0 : 1 : 2;
                } else {
                    i4 = 3;
                }
                return i3 - i4;
            case 10:
                return CollectionFactory.compareValues((Comparable) ((Pair2) obj).first, (Comparable) ((Pair2) obj2).first);
            case 11:
                // Ascending by picture size, computed by subtraction.
                return ((PicSquareUrlWithSize) obj).size - ((PicSquareUrlWithSize) obj2).size;
            case 12:
                // The swapped arguments reverse the comparison of the two integers.
                return CollectionFactory.compareValues((Integer) obj2, (Integer) obj);
            // Every pair compares as equal here, so a stable sort keeps the input order.
            default:
                return 0;
        }
    }
}
