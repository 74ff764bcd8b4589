/*
 * Lists which capability and transport ids a NetworkRequest has. On API 31 and above each helper
 * delegates to NetworkRequestApi31. Below that, it probes a fixed table of ids one by one with
 * hasCapability or hasTransport and collects the matches into an int array. The result follows the
 * order of the probe table, not numeric order.
 */
package app.messaging;

import android.net.NetworkRequest;
import android.os.Build;

import java.util.ArrayList;

public abstract class NetworkCapabilityUtil {
    public static final int[] CAPABILITIES = {13, 15, 14};

    public static final int[] getCapabilities(NetworkRequest networkRequest) {
        Preconditions2.checkNotNull(networkRequest);
        int i = Build.VERSION.SDK_INT;
        if (i >= 31) {
            return NetworkRequestApi31.getCapabilities(networkRequest);
        }
        // The 30 entries are probed in this order, so a request holding ids 5 and 2 yields {5, 2}.
        // The loop bound 30 below is tied to this table's length.
        int[] iArr = {17, 5, 2, 10, 29, 19, 3, 32, 7, 4, 12, 36, 23, 0, 33, 20, 11, 13, 18, 21, 15, 35, 34, 8, 1, 25, 14, 16, 6, 9};
        ArrayList list = CollectionUtils2.newArrayList();
        int i2 = 0;
        do {
            int i3 = iArr[i2];
            if (networkRequest.hasCapability(i3)) {
                CollectionUtils2.addInt(list, i3);
            }
            i2++;
        } while (i2 < 30);
        return ListUtils2.toIntArray(list);
    }

    /**
     * Unlike getCapabilities, this does not check networkRequest for null before use.
     */
    public static final int[] getTransports(NetworkRequest networkRequest) {
        int i = Build.VERSION.SDK_INT;
        if (i >= 31) {
            return NetworkRequestApi31.getTransports(networkRequest);
        }
        // Builds the 10-entry probe table {2,0,3,6,10,9,8,4,1,5}, and the loop bound 10 below is
        // tied to its length.
        int[] iArr = new int[10];
        System.arraycopy(new int[]{2, 0}, 0, iArr, 0, 2);
        iArr[2] = 3;
        iArr[3] = 6;
        iArr[4] = 10;
        iArr[5] = 9;
        iArr[6] = 8;
        iArr[7] = 4;
        iArr[8] = 1;
        iArr[9] = 5;
        ArrayList list = CollectionUtils2.newArrayList();
        int i2 = 0;
        do {
            int i3 = iArr[i2];
            if (networkRequest.hasTransport(i3)) {
                CollectionUtils2.addInt(list, i3);
            }
            i2++;
        } while (i2 < 10);
        return ListUtils2.toIntArray(list);
    }
}
