/*
 * One Comparator holding several orderings picked by type. Type 0 orders pairs by the total user
 * plus system CPU time of their second element. Types 1 to 3 compare timestamps with the arguments
 * swapped, reversing the order compareValues gives, and any other type treats all elements as
 * equal.
 */
package app.messaging;

import android.util.Pair;

import java.util.Comparator;

public final class SwitchingComparator implements Comparator {
    public final int type;

    public SwitchingComparator(int pType) {
        this.type = pType;
    }

    @Override
    public int compare(Object input1, Object input2) {
        switch (this.type) {
            case 0:
                Pair pair1 = (Pair)input1;
                Pair pair2 = (Pair)input2;
                CpuTimeStats s1 = (CpuTimeStats)pair1.second;
                // Example: 1.5 s user plus 0.5 s system gives 2.0, which sorts before a pair
                // totalling 3.0.
                double d1 = s1.userTimeS + s1.systemTimeS;
                CpuTimeStats s2 = (CpuTimeStats)pair2.second;
                return Double.compare(d1, s2.userTimeS + s2.systemTimeS);
            case 1:
                // input2 supplies the left value, which reverses the order; input1's timestamp is
                // unboxed to long, so a null timestamp there throws NullPointerException.
                FriendRequestModel friendRequestModel1 = (FriendRequestModel)input2;
                Long l = friendRequestModel1.timestamp;
                FriendRequestModel friendRequestModel2 = (FriendRequestModel)input1;
                long l2Temp = friendRequestModel2.timestamp;
                return CollectionFactory.compareValues(l, l2Temp);
            case 2:
                FriendRequestModel friendRequestModel3 = (FriendRequestModel)input2;
                Long l3 = friendRequestModel3.timestamp;
                FriendRequestModel friendRequestModel4 = (FriendRequestModel)input1;
                long l4 = friendRequestModel4.timestamp;
                return CollectionFactory.compareValues(l3, l4);
            case 3:
                // Same reversed comparison as above, applied to TimedEntry timestamps.
                TimedEntry entry1 = (TimedEntry)input2;
                Long l2Temp4 = entry1.timestamp;
                TimedEntry entry2 = (TimedEntry)input1;
                long l4Temp4 = entry2.timestamp;
                return CollectionFactory.compareValues(l2Temp4, l4Temp4);
            default:
                return 0;
        }
    }
}
