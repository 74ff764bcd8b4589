/*
 * Returns a cached eligibility flag from SharedPreferences when it is fresh enough, and otherwise
 * computes it with function02. Both preference keys share the prefix supplied by cacheKeyProvider.
 */
package app.messaging;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

public abstract class EligibilityCache {
    public static boolean readCachedEligibility(SharedPreferences sharedPreferences, CacheKeyProvider cacheKeyProvider, Function0 function0, Function0 function02, long j) {
        boolean z;
        if (sharedPreferences.contains(StringUtils2.concatStrings(cacheKeyProvider.provideKeyPrefix(), "_eligibility")) && sharedPreferences.contains(StringUtils2.concatStrings(cacheKeyProvider.provideKeyPrefix(), "_timestamp"))) {
            z = true;
        } else {
            z = false;
        }
        // The cache is used only when three things hold: both the _eligibility and _timestamp keys
        // exist, j is positive, and the stored timestamp plus j times TimeConstants.MS_PER_UNIT is
        // not earlier than function0's current time.
        if (z) {
            long j2 = sharedPreferences.getLong(StringUtils2.concatStrings(cacheKeyProvider.provideKeyPrefix(), "_timestamp"), 0L);
            long invokeAsLong = MessagingUtils2.invokeAsLong(function0);
            if (j > 0L) {
                z = true;
            } else {
                z = false;
            }
            if (z && j2 + (j * TimeConstants.MS_PER_UNIT) >= invokeAsLong) {
                return sharedPreferences.getBoolean(StringUtils2.concatStrings(cacheKeyProvider.provideKeyPrefix(), "_eligibility"), false);
            }
        }
        // The computed value is not written back here, so each miss calls function02 again.
        return BooleanUtils2.invokeAsBoolean(function02);
    }
}
