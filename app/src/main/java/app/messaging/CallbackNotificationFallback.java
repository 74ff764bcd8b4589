/*
 * Fallback helpers used until the app's own services are in place.
 */
package app.messaging;

import android.os.Parcel;
import android.util.Log;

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
}
