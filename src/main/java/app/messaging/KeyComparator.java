/*
 * Comparator whose sort key is picked by the type int passed at construction. Each case pulls a
 * comparable value from both arguments and hands the values to CollectionFactory.compareValues;
 * type 18 compares directly instead. Cases that read the second argument first sort in reverse of
 * the others, for example newest call log first or highest reaction count first. sortedBy wraps
 * this for callers such as DwellTracker.mergedDurationMs, which uses type 4.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.rtc.tab.viewdata.calllogs.api.CallLog;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.reactions.multi.model.MessageReactionCount;

import dalvik.annotation.optimization.NeverInline;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;
import androidx.core.util.Pair;

public final class KeyComparator implements Comparator {
    /**
     * Selects the key used in compare. A value with no case makes every pair compare equal.
     */
    public final int $maybeEmojiEntryIcuCallback;

    public KeyComparator(int i) {
        this.$maybeEmojiEntryIcuCallback = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable comparable;
        Comparable obj3;
        switch (this.$maybeEmojiEntryIcuCallback) {
            case 0:
            case 1:
                // Map entries must have Integer keys, otherwise the cast throws.
                comparable = (Integer) ((Map.Entry) obj).getKey();
                obj3 = (Integer) ((Map.Entry) obj2).getKey();
                break;
            case 2:
                DynamicEmojiSpriteInfo dynamicEmojiSpriteInfo = (DynamicEmojiSpriteInfo) obj;
                comparable = dynamicEmojiSpriteInfo.spriteSheetHeight;
                obj3 = ((DynamicEmojiSpriteInfo) obj2).spriteSheetHeight;
                break;
            case 3:
                DynamicEmojiSprite dynamicEmojiSprite = (DynamicEmojiSprite) obj;
                comparable = dynamicEmojiSprite.maxHeight;
                obj3 = ((DynamicEmojiSprite) obj2).maxHeight;
                break;
            case 4:
                // Orders (start, end) pairs by start. The first component must be a Long.
                comparable = (Long) ((Pair) obj).first;
                obj3 = (Long) ((Pair) obj2).first;
                break;
            case 5:
            case 6:
            case 20:
                // The arguments are swapped, so the later timestamp sorts first.
                comparable = ((CallLog) obj2).timestampMs;
                obj3 = ((CallLog) obj).timestampMs;
                break;
            case 7:
                Locale locale = Locale.ROOT;
                // Lowercasing with Locale.ROOT makes the order ignore case and come out the same
                // whatever the device locale.
                comparable = UserItemFactory.displayName((User) obj).toLowerCase(locale);
                obj3 = UserItemFactory.displayName((User) obj2).toLowerCase(locale);
                break;
            case 8:
                ThreadSummary threadSummary = (ThreadSummary) obj;
                // Compares whether each thread's key is a group key.
                comparable = ThreadKey.isGroupKey(threadSummary.threadKey);
                obj3 = ThreadKey.isGroupKey(((ThreadSummary) obj2).threadKey);
                break;
            case 9:
            case 10:
            case 11:
                comparable = ((StatusType) obj).displayOrder;
                obj3 = ((StatusType) obj2).displayOrder;
                break;
            case 12:
                // Entries without a Long timestamp sort last.
                Object obj4 = ((Map) obj).get("event_timestamp");
                comparable = obj4 instanceof Long ? (Long) obj4 : Long.MAX_VALUE;
                Object obj5 = ((Map) obj2).get("event_timestamp");
                obj3 = obj5 instanceof Long ? (Long) obj5 : Long.MAX_VALUE;
                break;
            case 13:
            case 14:
                // Reverse order on the Double second component of each pair.
                comparable = (Double) ((Pair) obj2).second;
                obj3 = (Double) ((Pair) obj).second;
                break;
            case 15:
                // Reverse order on Float entry values, unlike type 16, which orders Long entry
                // values ascending.
                comparable = (Float) ZipAwareObjectInputStream.entryValue(obj2);
                obj3 = (Float) ZipAwareObjectInputStream.entryValue(obj);
                break;
            case 16:
                comparable = (Long) ZipAwareObjectInputStream.entryValue(obj);
                obj3 = (Long) ZipAwareObjectInputStream.entryValue(obj2);
                break;
            case 17:
                comparable = ((SortKeySource) obj).sortKeySource().value();
                obj3 = ((SortKeySource) obj2).sortKeySource().value();
                break;
            case 18:
                // optLong gives 0 for a missing or non-numeric start time, so such calls sort
                // after every call with a positive start time in this newest-first order.
                return Long.compare(((JSONObject) obj2).optLong("call_start_time_in_ms"), ((JSONObject) obj).optLong("call_start_time_in_ms"));
            case 19:
                comparable = ((RankedItem) obj).rank;
                obj3 = ((RankedItem) obj2).rank;
                break;
            case 21:
            case 22:
                // The arguments are swapped, so higher reaction counts come first.
                comparable = ((MessageReactionCount) obj2).count;
                obj3 = ((MessageReactionCount) obj).count;
                break;
            default:
                return 0;
        }
        return CollectionFactory.compareValues(comparable, obj3);
    }

    @NeverInline
    public static List sortedBy(Iterable iterable, int i) {
        // Returns what UnsignedInteger2.sortedCopy builds from iterable, using a comparator of
        // type i.
        return UnsignedInteger2.sortedCopy(iterable, new KeyComparator(i));
    }
}
