/*
 * Works with a performance-logger marker: one method derives a marker instance id from an explicit
 * id or from two strings, and the other copies a map's entries onto that marker as typed
 * annotations.
 */
package app.messaging;

import android.util.ArrayMap;

import com.facebook.quicklog.LightweightQuickPerformanceLogger;

import java.util.Iterator;
import java.util.Map;

public abstract class MarkerAnnotator {
    public static final int computeMarkerInstanceId(String str, String str2, int i) {
        Preconditions2.checkParameterNotNull(str2);
        // A non-zero explicit id wins outright; e.g. i=7 returns 7 whatever the strings are.
        if (i != 0) {
            return i;
        }
        if (str != null) {
            // The seed is (str.hashCode() + 527) * 31; for str "a" that is (97 + 527) * 31 =
            // 19344. Large hash codes wrap around silently in int arithmetic.
            return MessagingHelpers2.hashWithSeed(str2, (str.hashCode() + 527) * 31);
        }
        return -1;
    }

    // Annotates marker 1906462 with every non-null entry, picking the overload that matches the value type.
    public static final void annotateMarker(ArrayMap arrayMap, LightweightQuickPerformanceLogger lightweightQuickPerformanceLogger, int i) {
        Iterator iterator = arrayMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            // Null values are skipped, so a key whose value is null leaves no annotation.
            if (value != null) {
                if (value instanceof String) {
                    lightweightQuickPerformanceLogger.markerAnnotate(1906462, i, str, (String) value);
                } else {
                    if (value instanceof Boolean) {
                        lightweightQuickPerformanceLogger.markerAnnotate(1906462, i, str, CollectionFactory.unboxBoolean(value));
                    } else if (value instanceof Integer) {
                        lightweightQuickPerformanceLogger.markerAnnotate(1906462, i, str, CollectionFactory.unboxInt(value));
                    } else if (value instanceof Long) {
                        lightweightQuickPerformanceLogger.markerAnnotate(1906462, i, str, CollectionFactory.unboxLong(value));
                    } else if (value instanceof Double) {
                        lightweightQuickPerformanceLogger.markerAnnotate(1906462, i, str, CoroutineUtils.unboxDouble(value));
                    } else if (value instanceof Float) {
                        lightweightQuickPerformanceLogger.markerAnnotate(1906462, i, str, CoroutineUtils.unboxFloat(value));
                    } else if ((value instanceof Object[]) || !(value instanceof int[])) {
                        if (value instanceof double[]) {
                            lightweightQuickPerformanceLogger.markerAnnotate(1906462, i, str, (double[]) value);
                        } else if (value instanceof long[]) {
                            lightweightQuickPerformanceLogger.markerAnnotate(1906462, i, str, (long[]) value);
                        } else if (value instanceof boolean[]) {
                            lightweightQuickPerformanceLogger.markerAnnotate(1906462, i, str, (boolean[]) value);
                        } else {
                            // Any other type, including Object[], char[] and short[], is recorded
                            // by its toString text.
                            lightweightQuickPerformanceLogger.markerAnnotate(1906462, i, str, value.toString());
                        }
                    } else {
                        lightweightQuickPerformanceLogger.markerAnnotate(1906462, i, str, (int[]) value);
                    }
                }
            }
        }
    }
}
