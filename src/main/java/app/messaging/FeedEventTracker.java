/*
 * Turns feed UI events into two analytics events and into device-level history in the StateStore.
 * Events 51, 54, 59, 60 and 316 only record the question id, surface id, container id, position
 * and dismissed flag on the tracker. Event 52 logs a photo-zoom event. Event 53 logs a channel
 * event built from those fields and from store values, then updates the recent-video and
 * seen-depth lists under the DEVICE "android_device" ref. The recording events must arrive before
 * 52 or 53 for their values to count; otherwise the defaults null, 0 and false are used.
 */
package app.messaging;

import kotlin.ranges.IntRange;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import kotlin.collections.EmptyList;

public final class FeedEventTracker extends MetricTracker {
    /**
     * Set by event 51; sent as qid by events 52 and 53 and copied into recent-video entries.
     */
    public String questionId;
    /**
     * Set by event 54; names the VPV ref that event 53 reads the reply-click count from.
     */
    public String surfaceId;
    public boolean dismissed;
    /**
     * Set by event 59 and copied into recent-video entries.
     */
    public String containerId;
    public int position;
    /**
     * Its value is parsed as vsid and stored as the video id of recent-video entries.
     */
    public MetricRef videoKey;

    /**
     * Dispatches on the event type, and unknown types do nothing; the current session is fetched
     * on every call, even for types that only store a field.
     */
    @Override // app.messaging.MetricTracker
    public void handleEvent(UiEvent uiEvent, StateStore stateStore) {
        // i is 1 when ProviderFactory.requireBoth returns true and 0 otherwise; case 52 uses it as
        // the list index of the photo id, and case 316 stores it as the dismissed flag.
        int i = ProviderFactory.requireBoth(uiEvent, stateStore) ? 1 : 0;
        FbUserSession currentSession = StateUtils.currentSession();
        switch (UiEvent.getEventType(uiEvent)) {
            case 51:
                this.questionId = uiEvent.getStringValue();
                return;
            case 52:
                // Splits the event string on "." and needs at least three parts; for example,
                // "a.42.b" with i = 1 gives zoom type "a", photo id 42 and third part "b".
                List splitString = LongListParser.split(uiEvent.getStringValue(), ".", 0);
                if (splitString.size() < 3) {
                    return;
                }
                String item = CoroutineUtils.getItem(splitString, 0);
                String item2 = CoroutineUtils.getItem(splitString, i);
                String item3 = CoroutineUtils.getItem(splitString, 2);
                Number parseLongOrNull = LongParser.parseLongOrNull(item2);
                // Returns without logging unless the photo-id part parses to a positive long, so
                // "a.0.b" and "a.x.b" are dropped.
                if (StringUtils.isEmpty(item2) || parseLongOrNull == null || parseLongOrNull.longValue() <= 0) {
                    return;
                }
                AnalyticsEvent2 newEvent = AnalyticsLoggerProvider.getLogger(currentSession).newEvent("news_feed_photo_zoom_falco_event");
                // Fields are filled and logged only when the event is sampled; an unsampled event
                // has no other effect.
                if (newEvent.isSampled()) {
                    newEvent.putString(StringResources.getString(292), item3);
                    newEvent.putLong("photo_id", LongParser.parseLong(item2));
                    newEvent.putLong("vsid", MessagingUtils2.longOrZero(LongParser.parseLongOrNull(this.videoKey.value)));
                    newEvent.putString("zoom_type", item);
                    // Long.parseLong throws NumberFormatException for a non-numeric questionId,
                    // while a null one gives 0.
                    newEvent.putLong("qid", this.questionId != null ? Long.parseLong(this.questionId) : 0L);
                    MetricTracker.addCommonFields(newEvent);
                    newEvent.log();
                    return;
                }
                return;
            case 53:
                // The event string serves twice: parsed to a long for setTimestamp, and as the id
                // of the VIDEO-scope ref for the reads below.
                AnalyticsEvent2 newEvent2 = AnalyticsLoggerProvider.getLogger(currentSession).newEvent("fb_feed_sigmate");
                long longOrZero = MessagingUtils2.longOrZero(LongParser.parseLongOrNull(uiEvent.getStringValue()));
                long longOrZero2 = MessagingUtils2.longOrZero(LongParser.parseLongOrNull(this.videoKey.value));
                String str = this.questionId;
                Number number;
                // Missing or unparseable numeric values fall back to 0, here and in the similar
                // reads below.
                long longValue = (str == null || (number = LongParser.parseLongOrNull(str)) == null) ? 0L : number.longValue();
                MetricScope metricScope = MetricScope.VPV;
                String str2 = this.surfaceId;
                // The reply-click count comes from the VPV ref of surfaceId, the channel values
                // from the VIDEO ref of this event's string, and bandwidth and memory state from
                // GLOBAL.
                String value = stateStore.getValue(new MetricRef(metricScope, str2), MetricKey.VIEW_MORE_REPLIES_COUNT);
                String stringValue = uiEvent.getStringValue();
                MetricScope metricScope2 = MetricScope.VIDEO;
                MetricRef metricRef = new MetricRef(metricScope2, stringValue);
                String value2 = stateStore.getValue(metricRef, MetricKey.CHANNEL_DEPTH);
                String value3 = stateStore.getValue(metricRef, MetricKey.WATCH_TIME_MS);
                String value4 = stateStore.getValue(metricRef, MetricKey.SECOND_VIDEO_ID);
                String value5 = stateStore.getValue(metricRef, MetricKey.IS_AUTOPLAY);
                String value6 = stateStore.getValue(metricRef, MetricKey.MUTED);
                String value7 = stateStore.getValue(metricRef, MetricKey.AUDIO_STATE);
                String value8 = stateStore.getValue(MetricRef.GLOBAL, MetricKey.CLIENT_BWE);
                String value9 = stateStore.getValue(MetricRef.GLOBAL, MetricKey.CLIENT_MEMORY_STATE);
                Number number1;
                long longValue2 = (value == null || (number1 = LongParser.parseLongOrNull(value)) == null) ? 0L : number1.longValue();
                // All the store reads above run on every event 53; sampling only decides whether
                // the event is filled and logged.
                if (newEvent2.isSampled()) {
                    Number number3;
                    long longValue3 = (value2 == null || (number3 = LongParser.parseLongOrNull(value2)) == null) ? 0L : number3.longValue();
                    boolean z2 = "1".equals(value5);
                    boolean z3 = uiEvent.getStringValue().length() == 0;
                    // Depth reached is the stored channel depth plus 2 when that depth is at least
                    // 1. Otherwise it is 2 when IS_AUTOPLAY is "1", 0 when the event string is
                    // empty and 1 in any other case. For example, depth "3" gives 5, and no depth
                    // with autoplay "1" gives 2.
                    long j2 =   longValue3 >= 1 ? longValue3 + 2 : z2 ? 2L : z3 ? 0 : 1;
                    boolean z4 = value4 == null || value4.length() == 0;
                    Number number4;
                    double doubleValue = (value3 == null || (number4 = NumberParsing.parseDoubleOrNull(value3)) == null) ? 0.0d : number4.doubleValue();
                    newEvent2.putLong("qid", longValue);
                    newEvent2.putLong("vsid", longOrZero2);
                    AnalyticsUtils.setTimestamp(newEvent2, longOrZero);
                    newEvent2.putLong("view_more_replies_click_count", longValue2);
                    // A second video without a recorded watch time counts as 10 ms
                    newEvent2.putLong("channel_second_video_watch_time_ms", (long) (!z4 && doubleValue == 0.0d ? 10.0d : doubleValue));
                    newEvent2.putLong("channel_depth_reached", j2);
                    Number number5;
                    newEvent2.putLong("channel_second_video_id", (value4 == null || (number5 = LongParser.parseLongOrNull(value4)) == null) ? 0L : number5.longValue());
                    newEvent2.putLong("depth_definition_version", 2L);
                    MetricTracker.addCommonFields(newEvent2);
                    // Reports muted unless MUTED is exactly "false", so a missing value sends
                    // true.
                    newEvent2.putBoolean("muted", !"false".equals(value6));
                    newEvent2.putLong("audio_state_category", UiHelpers.parseLongOrNull(value7));
                    // position is -1 after an unparseable event 60, and 0 if no event 60 has
                    // arrived.
                    newEvent2.putLong("vpv_position", CoroutineUtils.asLong(this.position));
                    Number number6;
                    newEvent2.putLong("client_bwe_bps", (value8 == null || (number6 = LongParser.parseLongOrNull(value8)) == null) ? 0L : number6.longValue());
                    Number number7;
                    newEvent2.putLong("client_memory_state", (value9 == null || (number7 = LongParser.parseLongOrNull(value9)) == null) ? 0L : number7.longValue());
                    newEvent2.putBoolean("x_out", this.dismissed);
                    newEvent2.log();
                }
                String stringValue2 = uiEvent.getStringValue();
                int i2 = this.position;
                // The bookkeeping runs whether or not the event was sampled, but only for a
                // non-negative position.
                if (i2 >= 0) {
                    String str3 = this.questionId;
                    String str4 = this.videoKey.value;
                    String str5 = this.containerId;
                    RecentVideoEntry recentVideoEntry = new RecentVideoEntry();
                    recentVideoEntry.questionId = str3;
                    recentVideoEntry.videoId = str4;
                    recentVideoEntry.containerId = str5;
                    recentVideoEntry.position = i2;
                    // Recent videos are a JSON list under the DEVICE "android_device" ref; when
                    // none is stored, the list starts empty.
                    String recentVideosJson = stateStore.getValue(new MetricRef(MetricScope.DEVICE, "android_device"), MetricKey.DEVICE_RECENT_VIDEOS);
                    ArrayList recentVideos;
                    if (recentVideosJson != null) {
                        recentVideos = ListHelpers.newArrayList(JsonListCodec.decode(recentVideosJson));
                    } else {
                        recentVideos = ListHelpers.newArrayList();
                    }
                    String recentIndexValue = stateStore.getValue(new MetricRef(MetricScope.DEVICE, "android_device"), MetricKey.DEVICE_RECENT_INDEX);
                    // A missing index counts as -1, so position 0 passes the check below on a
                    // device with no history.
                    int recentIndex = recentIndexValue != null ? UiHelpers.intOrMinusOne(LongParser.parseIntOrNull(recentIndexValue)) : -1;
                    // Only a position beyond the last recorded one updates anything. With index 3
                    // stored, position 4 is added, while position 3 or lower does nothing, so a
                    // repeated event is not added twice.
                    if (this.position > recentIndex) {
                        // New entries go to the front, so the list runs newest first.
                        recentVideos.add(0, recentVideoEntry);
                        // Keep only the five most recent entries
                        while (recentVideos.size() > 5) {
                            recentVideos.remove(ListUtils.lastIndex(recentVideos));
                        }
                        stateStore.setValue(new MetricRef(MetricScope.DEVICE, "android_device"), MetricKey.DEVICE_RECENT_VIDEOS, JsonListCodec.encode(recentVideos));
                        // The seen-depth list is updated only when the event string names a video.
                        if (stringValue2.length() != 0) {
                            String value10 = stateStore.getValue(new MetricRef(metricScope2, stringValue2), MetricKey.VIDEO_DEPTH);
                            Number number2;
                            // This video's VIDEO_DEPTH, or 0 when it is missing or not an int.
                            int i3 = (value10 == null || (number2 = LongParser.parseIntOrNull(value10)) == null) ? 0 : number2.intValue();
                            String value11 = stateStore.getValue(new MetricRef(MetricScope.DEVICE, "android_device"), MetricKey.DEVICE_SEEN_LIST);
                            Iterable seenHistory;
                            if (value11 != null) {
                                // Malformed JSON, or an element that getInt cannot convert, throws
                                // JSONException; either one discards the whole stored list, and
                                // the code continues with an empty one.
                                try {
                                    JSONArray storedArray = new JSONArray(value11);
                                    IntRange indexRange = RangeUtils.until(0, storedArray.length());
                                    ArrayList storedDepths = ListCopier2.newArrayList(indexRange);
                                    seenHistory = storedDepths;
                                    Iterator rangeIterator = indexRange.iterator();
                                    while (rangeIterator.hasNext()) {
                                        CollectionFactory.addInt(storedDepths, storedArray.getInt(CoroutineUtils.nextIndex(rangeIterator)));
                                    }
                                } catch (JSONException e) {
                                    seenHistory = EmptyList.INSTANCE;
                                }
                            } else {
                                seenHistory = EmptyList.INSTANCE;
                            }
                            // Appends this video's depth to the stored history and passes the
                            // result to ListUtils.takeFirst with 3 before writing it back.
                            List recentDepths = ListUtils.takeFirst(ListUtils.plus(seenHistory, Collections.singletonList(Integer.valueOf(i3))), 3);
                            MetricRef deviceRef = new MetricRef(MetricScope.DEVICE, "android_device");
                            Preconditions2.checkParameter(recentDepths, 0);
                            JSONArray depthArray = MontageUtils.newJsonArray();
                            Iterator depthIterator = recentDepths.iterator();
                            while (depthIterator.hasNext()) {
                                depthArray.put(ProviderFactory.nextInt(depthIterator));
                            }
                            stateStore.setValue(deviceRef, MetricKey.DEVICE_SEEN_LIST, depthArray.toString());
                            // SEEN_LIST_SIZE is written right after the list, so the two describe
                            // the same content.
                            stateStore.setValue(new MetricRef(MetricScope.DEVICE, "android_device"), MetricKey.SEEN_LIST_SIZE, String.valueOf(ListUtils.sizeOf(recentDepths)));
                        }
                        // Storing position as the new index means the next event 53 must carry a
                        // higher position to be recorded.
                        stateStore.setValue(new MetricRef(MetricScope.DEVICE, "android_device"), MetricKey.DEVICE_RECENT_INDEX, String.valueOf(this.position));
                        return;
                    }
                }
                return;
            case 54:
                this.surfaceId = uiEvent.getStringValue();
                return;
            case 59:
                this.containerId = uiEvent.getStringValue();
                return;
            case 60:
                // An unparseable position becomes -1, which turns off the recent-video bookkeeping
                // in event 53.
                this.position = UiHelpers.intOrMinusOne(LongParser.parseIntOrNull(uiEvent.getStringValue()));
                return;
            case 316:
                this.dismissed = i != 0;
                return;
            default:
                return;
        }
    }

    public FeedEventTracker(MetricRef metricRef) {
        super(metricRef);
    }
}
