/*
 * Sends access-library telemetry to two loggers: performance markers go to the
 * QuickPerformanceLogger, and structured events go through the ApiGateway. startMarker begins a
 * marker and tags it with a version and location, and markPoint adds named points to it. logEvent
 * builds an event from an integer event code, an app source, an optional credential source, an
 * optional failure reason and optional debug data. Both loggers are fixed at construction and also
 * drive equality, hashing and the string form.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class AccessLibraryStructuredLogger {
    public final ApiGateway falcoLogger;
    public final QuickPerformanceLogger qplLogger;

    /**
     * Only the event logger is null-checked; the performance logger is stored as given.
     */
    public AccessLibraryStructuredLogger(ApiGateway falcoLogger, QuickPerformanceLogger quickPerformanceLogger) {
        Preconditions2.checkNotNull(falcoLogger);
        this.falcoLogger = falcoLogger;
        this.qplLogger = quickPerformanceLogger;
    }

    /**
     * Adds a named point to the marker identified by the two ints; the name must be non-null.
     */
    public final void markPoint(int i, int i2, String str) {
        Preconditions2.checkNotNullString(str);
        this.qplLogger.markerPoint(i, i2, str);
    }

    /**
     * Starts the marker, then annotates it with logging_version 5.0 and with the caller's log
     * location. The version is the same string that logEvent writes as version_id.
     */
    public final void startMarker(int i, int i2, String str) {
        QuickPerformanceLogger quickPerformanceLogger = this.qplLogger;
        quickPerformanceLogger.markerStart(i, i2);
        quickPerformanceLogger.markerAnnotate(i, i2, "logging_version", "5.0");
        quickPerformanceLogger.markerAnnotate(i, i2, "log_location", str);
    }

    /**
     * num is unboxed, so it must be non-null. Codes 0 to 10 map to named event types, and every
     * other value, including negatives, falls to REMOVE_FAILURE.
     */
    public final void logEvent(Integer num, String str, String str2, Map map, SessionConfig appSource, CredentialSource credentialSource) {
        AccessEventType accessEventType;
        AccessAppSource accessAppSource;
        CredentialSourceType credentialSourceType;
        AnalyticsEvent3 event = EventWrappers.wrap(this.falcoLogger.newEvent("fx_access_library"), 108);
        // Nothing below runs when the event is not loggable, so the unreachable throws cannot fire
        // in that case.
        if (AnalyticsEvent2.isLoggable(event)) {
            switch (num.intValue()) {
                case 0:
                    accessEventType = AccessEventType.FETCH_START;
                    break;
                case 1:
                    accessEventType = AccessEventType.FETCH_SUCCESS;
                    break;
                case 2:
                    accessEventType = AccessEventType.FETCH_EMPTY;
                    break;
                case 3:
                    accessEventType = AccessEventType.FETCH_FAILURE;
                    break;
                case 4:
                    accessEventType = AccessEventType.FETCH_ITEM_SUCCESS;
                    break;
                case 5:
                    accessEventType = AccessEventType.FETCH_ITEM_FAILURE;
                    break;
                case 6:
                    accessEventType = AccessEventType.WRITE_START;
                    break;
                case 7:
                    accessEventType = AccessEventType.WRITE_SUCCESS;
                    break;
                case 8:
                    accessEventType = AccessEventType.WRITE_FAILURE;
                    break;
                case 9:
                    accessEventType = AccessEventType.REMOVE_START;
                    break;
                case 10:
                    accessEventType = AccessEventType.REMOVE_SUCCESS;
                    break;
                default:
                    accessEventType = AccessEventType.REMOVE_FAILURE;
                    break;
            }
            event.putEnum(accessEventType, "event");
            // App source maps by ordinal; ordinals 0 to 9 are covered and any other throws.
            switch (appSource.ordinal()) {
                case 0:
                    accessAppSource = AccessAppSource.FACEBOOK;
                    break;
                case 1:
                    accessAppSource = AccessAppSource.INSTAGRAM;
                    break;
                case 2:
                    accessAppSource = AccessAppSource.MESSENGER;
                    break;
                case 3:
                    accessAppSource = AccessAppSource.BARCELONA;
                    break;
                case 4:
                    accessAppSource = AccessAppSource.OCULUS;
                    break;
                case 5:
                    accessAppSource = AccessAppSource.VIBES;
                    break;
                case 6:
                    accessAppSource = AccessAppSource.WEARABLES;
                    break;
                case 7:
                    accessAppSource = AccessAppSource.HATCH;
                    break;
                case 8:
                    accessAppSource = AccessAppSource.FACEBOOK_LITE;
                    break;
                case 9:
                    accessAppSource = AccessAppSource.INSTAGRAM_LITE;
                    break;
                default:
                    throw CoroutineUtils.unreachable();
            }
            event.putEnum(accessAppSource, "target_app_source");
            event.putString("log_location", str);
            event.putString("version_id", "5.0");
            // The credential source is optional. Ordinals 0, 1 and 2 map to active, inactive
            // logged-in and saved account types, and any other ordinal throws.
            if (credentialSource != null) {
                int ordinal = credentialSource.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            credentialSourceType = CredentialSourceType.SAVED_ACCOUNT;
                        } else {
                            throw CoroutineUtils.unreachable();
                        }
                    } else {
                        credentialSourceType = CredentialSourceType.INACTIVE_LOGGED_IN_ACCOUNT;
                    }
                } else {
                    credentialSourceType = CredentialSourceType.ACTIVE_ACCOUNT;
                }
                event.putEnum(credentialSourceType, "target_credential_source");
            }
            // The failure reason is written only when present.
            if (str2 != null) {
                event.putString("failure_reason", str2);
            }
            // Null and empty maps add no debug_test_data field; otherwise a map sized to the input
            // holds the inner keys.
            if (map != null && !map.isEmpty()) {
                // Keys must be CacheKey9 instances, or the cast throws. Two keys with the same
                // inner key collapse, and the later one in iteration order wins.
                AbstractMap withCapacity = MapFactory.withCapacity(map.size());
                Iterator entryIterator = CollectionFactory.entryIterator(map);
                while (entryIterator.hasNext()) {
                    Map.Entry nextEntry = CollectionFactory.nextEntry(entryIterator);
                    withCapacity.put(((CacheKey9) nextEntry.getKey()).key, nextEntry.getValue());
                }
                event.payload.putMap("debug_test_data", withCapacity);
            }
            // Logging happens only for calls that pass the loggable check above.
            event.log();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AccessLibraryStructuredLogger) {
                AccessLibraryStructuredLogger accessLibraryStructuredLogger = (AccessLibraryStructuredLogger) obj;
                if (this.falcoLogger.equals(accessLibraryStructuredLogger.falcoLogger) && this.qplLogger.equals(accessLibraryStructuredLogger.qplLogger)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes of both loggers that equals compares.
        int hashCodeOf = CoroutineUtils.hashOf(this.falcoLogger);
        return CoroutineUtils.combineHash(this.qplLogger, hashCodeOf);
    }

    @Override
    public final String toString() {
        ApiGateway logger = this.falcoLogger;
        return TraceUtils.appendWrapped(this.qplLogger, ", qplLogger=",
                CollectionFactory.startBuilder(logger, "AccessLibraryStructuredLogger(falcoLogger="));
    }
}
