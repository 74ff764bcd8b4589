/*
 * Orders call logs newest first by timestamp, through one shared instance.
 */
package app.messaging;

import com.facebook.rtc.tab.viewdata.calllogs.api.CallLog;

import java.util.Comparator;

public final class CallLogTimeComparator implements Comparator{
    public static final CallLogTimeComparator INSTANCE = new CallLogTimeComparator();

    @Override
    public final int compare(Object snewer, Object solder){
        Preconditions2.checkFirstParameter(snewer);
        Preconditions2.checkSecondParameter(solder);
        // Explicit comparisons instead of subtracting the two longs keep the result to -1, 0 or 1,
        // and a larger timestamp returns -1 so it sorts ahead.
        long nct = ((CallLog)snewer).timestamp, ncb = ((CallLog)solder).timestamp;
        if(nct > ncb)
            return -1;
        if (nct < ncb)
            return 1;
        return 0;
    }
}
