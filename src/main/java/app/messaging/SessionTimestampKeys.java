/*
 * Defines static lookup tables built once at class load. utcTimeZone is the UTC TimeZone.
 * compositeKeyMap pairs each of five id keys (flyout open, compose, comment post, comment react,
 * comment UI) with its count-id key. timestampKeyMap pairs the same five keys with a
 * TimestampCountKeys object holding a last-timestamp name and a session-count name.
 */
package app.messaging;

import java.util.Map;
import java.util.TimeZone;

public final class SessionTimestampKeys extends MetricTracker {
    public static final Map timestampKeyMap;
    public static final TimeZone utcTimeZone;
    public static final Map compositeKeyMap;

    static {
        // TimeZone.getTimeZone falls back to GMT rather than null for an unknown id, and "UTC" is
        // a recognised id.
        TimeZone tz = TimeZone.getTimeZone("UTC");
        Preconditions2.checkNotNull(tz);
        utcTimeZone = tz;

        compositeKeyMap = CollectionFactory.mapOf(new ValuePair[]{
                ValuePair.of(MetricKey.FLYOUT_OPEN_ID, MetricKey.FLYOUT_OPEN_COUNT_ID),
                ValuePair.of(MetricKey.COMPOSE_ID, MetricKey.COMPOSE_COUNT_ID),
                ValuePair.of(MetricKey.COMMENT_POST_ID, MetricKey.COMMENT_POST_COUNT_ID),
                ValuePair.of(MetricKey.COMMENT_REACT_ID, MetricKey.COMMENT_REACT_COUNT_ID),
                ValuePair.of(MetricKey.COMMENT_UI_ID, MetricKey.COMMENT_UI_COUNT_ID)
        });

        // Both maps use the same five keys, so a new id key must go into both. For example,
        // FLYOUT_OPEN_ID maps to "last_flyout_opened_timestamp_ms" and
        // "session_flyout_opened_count".
        timestampKeyMap = CollectionFactory.mapOf(new ValuePair[]{
                ValuePair.of(MetricKey.FLYOUT_OPEN_ID,
                        new TimestampCountKeys("last_flyout_opened_timestamp_ms", "session_flyout_opened_count")),
                ValuePair.of(MetricKey.COMPOSE_ID,
                        new TimestampCountKeys("last_compose_started_timestamp_ms", "session_compose_started_count")),
                ValuePair.of(MetricKey.COMMENT_POST_ID,
                        new TimestampCountKeys("last_comment_posted_timestamp_ms", "session_comment_posted_count")),
                ValuePair.of(MetricKey.COMMENT_REACT_ID,
                        new TimestampCountKeys("last_comment_reacted_timestamp_ms", "session_comment_reacted_count")),
                ValuePair.of(MetricKey.COMMENT_UI_ID,
                        new TimestampCountKeys("last_comment_ui_clicked_timestamp_ms", "session_comment_ui_clicked_count"))
        });
    }

    public SessionTimestampKeys(MetricRef ref) {
        super(ref);
    }
}
