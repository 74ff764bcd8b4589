/*
 * Fallback helpers used until the app's own services are in place.
 */
package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.Iterator;

public final class CallbackNotificationFallback {
    private CallbackNotificationFallback() {
    }

    /** The reporter used before a real crash reporter is set: it writes each report to the log. */
    public static ErrorReporter9 getFallback() {
        return new ErrorReporter9() {
            @Override
            public void softReport(String s, Throwable throwable) {
                Log.w(s, throwable);
            }

            @Override
            public void softReport(String s, String featureName, Throwable e) {
                Log.w(s, featureName, e);
            }

            @Override
            public void reportMessage(String s, String msg) {
                Log.w(s, msg);
            }
        };
    }

    /** The int that a parcel writer puts for a nullable Integer: its value, or 0 for null. */
    public static int intValueOrZero(Parcel parcel, Integer value) {
        Preconditions2.checkNotNull(parcel);
        return MessagingUtils2.intOrZero(value);
    }

    /**
     * A parcel writer's nullable Integer: for a value it writes the presence flag 1 and returns the
     * value for the caller to write next; for null it writes nothing and returns 0, which the caller
     * writes as the flag. The reader takes a 0 as null, else reads the int that follows.
     */
    public static int prepareNullableInt(Parcel parcel, Integer value) {
        if (value == null) {
            return 0;
        }
        parcel.writeInt(1);
        return value.intValue();
    }

    /** Writes the iterator's next element with writeParcelable, so the reader gets its class back. */
    public static void writeNextParcelable(Parcel parcel, Iterator iterator, int flags) {
        parcel.writeParcelable((Parcelable) iterator.next(), flags);
    }
}
