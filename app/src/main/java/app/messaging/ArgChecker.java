package app.messaging;

import com.facebook.messaging.communitymessaging.model.Community;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Static helpers that the app's files share. The register and trace calls of the thread-settings
 * rows count the row's creation and open its trace section, which the caller closes.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ArgChecker {
    private ArgChecker() {
    }

    public static void endTraceSection() {
        android.os.Trace.endSection();
    }

    public static boolean isTrue(Boolean value) {
        return Boolean.TRUE.equals(value);
    }

    public static boolean isFlagSet(Boolean value) {
        return Boolean.TRUE.equals(value);
    }

    public static boolean booleanValueOf(Boolean value) {
        return value;
    }

    public static Long boxLong(long value) {
        return value;
    }

    public static List createLongList(long value) {
        return Collections.singletonList(value);
    }

    public static ThreadKey threadKeyOf(ThreadSummary summary) {
        return summary.threadKey;
    }

    public static void checkNotNull(Object value) {
        Objects.requireNonNull(value);
    }

    public static boolean addElement(Object value, ArrayList list) {
        return list.add(value);
    }

    /** Adds value to list unless it is null. */
    public static void addNonNull(String value, ArrayList list) {
        if (value != null) {
            list.add(value);
        }
    }

    /** The community a surface is built from: its data's value looked up by its class. */
    public static Community getCommunity(DataProvider4 data) {
        return data.getData(null, Community.class);
    }

    public static void beginNotificationsRowTrace(TraceSession3 tracer, String name, AtomicInteger counter) {
        counter.getAndIncrement();
        tracer.beginSpan(name);
    }

    public static void registerAddFriendButton(TraceSession3 tracer, String name, AtomicInteger counter) {
        counter.getAndIncrement();
        tracer.beginSpan(name);
    }

    public static void registerAddFriendRow(TraceSession3 tracer, String name, AtomicInteger counter) {
        counter.getAndIncrement();
        tracer.beginSpan(name);
    }

    public static void registerFeedbackRow(TraceSession3 tracer, String name, AtomicInteger counter) {
        counter.getAndIncrement();
        tracer.beginSpan(name);
    }

    public static void registerMuteUnmuteButton(TraceSession3 tracer, String name, AtomicInteger counter) {
        counter.getAndIncrement();
        tracer.beginSpan(name);
    }

    public static void registerMuteUnmuteRow(TraceSession3 tracer, String name, AtomicInteger counter) {
        counter.getAndIncrement();
        tracer.beginSpan(name);
    }

    public static void registerNotificationSoundRow(TraceSession3 tracer, String name, AtomicInteger counter) {
        counter.getAndIncrement();
        tracer.beginSpan(name);
    }

    public static void registerNotificationsRow(TraceSession3 tracer, String name, AtomicInteger counter) {
        counter.getAndIncrement();
        tracer.beginSpan(name);
    }

    public static void registerPaymentsRow(TraceSession3 tracer, String name, AtomicInteger counter) {
        counter.getAndIncrement();
        tracer.beginSpan(name);
    }

    public static void registerPinnedMessagesRowForSearch(TraceSession3 tracer, String name, AtomicInteger counter) {
        counter.getAndIncrement();
        tracer.beginSpan(name);
    }

    public static void registerRtcVideoButton(TraceSession3 tracer, String name, AtomicInteger counter) {
        counter.getAndIncrement();
        tracer.beginSpan(name);
    }

    public static void registerRtcVideoRow(TraceSession3 tracer, String name, AtomicInteger counter) {
        counter.getAndIncrement();
        tracer.beginSpan(name);
    }

    public static void registerSearchButton(TraceSession3 tracer, String name, AtomicInteger counter) {
        counter.getAndIncrement();
        tracer.beginSpan(name);
    }

    public static void registerSearchInConversationButton(TraceSession3 tracer, String name, AtomicInteger counter) {
        counter.getAndIncrement();
        tracer.beginSpan(name);
    }

    public static void registerSearchInConversationRow(TraceSession3 tracer, String name, AtomicInteger counter) {
        counter.getAndIncrement();
        tracer.beginSpan(name);
    }

    public static void registerSearchRow(TraceSession3 tracer, String name, AtomicInteger counter) {
        counter.getAndIncrement();
        tracer.beginSpan(name);
    }

    public static void registerThreadLevelNotificationsRow(TraceSession3 tracer, String name, AtomicInteger counter) {
        counter.getAndIncrement();
        tracer.beginSpan(name);
    }

    /**
     * One step of the thread-settings key cursor: writes "rtc_voip" at index when condition is
     * nonzero and returns the next free slot, else returns index and leaves rows untouched.
     */
    public static int addRtcVoipRow(Object[] rows, int condition, int index) {
        if (condition != 0) {
            rows[index] = "rtc_voip";
            return index + 1;
        }
        return index;
    }

    /** As addRtcVoipRow, for the shared content row: "shared_media", the key MessagingUtils.isSharedMediaAction matches. */
    public static int addSharedContentRow(Object[] rows, int condition, int index) {
        if (condition != 0) {
            rows[index] = "shared_media";
            return index + 1;
        }
        return index;
    }

    /** As addRtcVoipRow, for the notifications row: "notification_row", the key MessagingUtils.isNotificationRowAction matches. */
    public static int addNotificationsRow(Object[] rows, int condition, int index) {
        if (condition != 0) {
            rows[index] = "notification_row";
            return index + 1;
        }
        return index;
    }

    /** A pair of the value and the flag, boxed; a fragment's argument pairs are made this way. */
    public static Pair2 pairOf(Object first, boolean second) {
        return Pair2.of(first, Boolean.valueOf(second));
    }

    /** The community's id, which it keeps as a number in text form. */
    public static long communityIdOf(Community community) {
        return Long.parseLong(community.communityId);
    }

    /**
     * Copies the five tail columns of a share event, from index from of tail, into slots 27 to 31
     * of its 32 columns; slots 0 to 26 hold the head.
     */
    public static void checkArgs$XXXINTERNAL(Object[] tail, int from, Object columns) {
        System.arraycopy(tail, from, columns, 27, 5);
    }
}
