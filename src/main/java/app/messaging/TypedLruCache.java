/*
 * Implements a family of bounded maps in one LinkedHashMap subclass, where an integer type code
 * fixed at construction picks the accepted key and value classes, the starting table size,
 * insertion or access ordering, and the entry limit. The methods get, getOrDefault, containsKey,
 * containsValue and both remove methods switch on that code and turn away arguments of the wrong
 * class before delegating to HashMap, answering false, null or the caller's default instead.
 * Writes use the inherited put and putAll, which call removeEldestEntry after each new key, so the
 * map drops its eldest entry once its size passes the code's limit.
 */
package app.messaging;

import kotlinx.coroutines.flow.StateFlow;

import android.graphics.DashPathEffect;
import android.net.Uri;
import android.text.SpannedString;
import android.view.animation.Interpolator;

import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

/**
 * Keys and values are raw Object at compile time, so the type code is the only thing tying an
 * instance to its key and value classes. A caller that builds an instance with one code and passes
 * another code's types gets misses rather than exceptions. Codes outside 0 through 50 reach the
 * default branches everywhere and behave as an unbounded, access-ordered LinkedHashMap with a
 * starting capacity of 50 and no type checks.
 */
public final class TypedLruCache extends LinkedHashMap {
    // Selects the key/value types, initial capacity, access order and size limit of this cache.
    public final int type;

    /**
     * Removes the entry only when the key currently maps to a value equal to obj2. Each code first
     * checks both arguments against its key and value classes and answers false on a mismatch
     * without touching the map; a matching pair goes to HashMap.remove(key, value), which also
     * answers false when the key is absent or mapped to a different value. A null key fails every
     * instanceof test here, so it is reported as not removed for every listed code.
     */
    @Override // java.util.HashMap
    public final boolean remove(Object obj, Object obj2) {
        switch (this.type) {
            // Code 0 never removes through this overload, whatever the arguments; its entries can
            // be dropped with the single-argument remove, by eviction, or through the views.
            case 0:
                return false;
            case 1:
                // Code 1 hands the value check to MultiMapHolder.isValidValue instead of an
                // instanceof test, and the same call guards containsValue for this code, so both
                // methods accept exactly the values that helper approves.
                if (!(obj instanceof Integer) || !MultiMapHolder.isValidValue(obj2)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 2:
                if (!(obj instanceof Uri) || !(obj2 instanceof UriCacheValue)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 3:
                if (!(obj instanceof Long) || !(obj2 instanceof Boolean)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 4:
                if (!(obj instanceof Long) || !(obj2 instanceof Interpolator)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 5:
                if (!(obj instanceof String) || !(obj2 instanceof StateFlow)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 6:
                if (!(obj instanceof Pair2) || !(obj2 instanceof String)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 7:
                if (!(obj instanceof String) || !(obj2 instanceof StringKeyedEntry)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 8:
                if (!(obj instanceof ThreadKey) || !(obj2 instanceof ThreadKeyValue)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 9:
                if (!(obj instanceof ThreadKey) || !(obj2 instanceof ThreadKeyEntry)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 10:
                if (!(obj instanceof String) || !(obj2 instanceof Boolean)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 11:
                if (!(obj instanceof String) || !(obj2 instanceof Boolean)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 12:
                if (!(obj instanceof ThreadKey) || !(obj2 instanceof ThreadKeyRecord)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 13:
                if (!(obj instanceof String) || !(obj2 instanceof StringKeyedRecord)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 14:
                if (!(obj instanceof String) || !(obj2 instanceof Boolean)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 15:
                if (!(obj instanceof String) || !(obj2 instanceof Long)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 16:
                if (!(obj instanceof String) || !(obj2 instanceof StringCacheValue)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 17:
                if (!(obj instanceof String) || !(obj2 instanceof Boolean)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 18:
                if (!(obj instanceof String) || !(obj2 instanceof StringCacheRecord)) {
                    return false;
                }
                return super.remove(obj, obj2);
            // Code 19 answers false here, as codes 0 and 45 do, so no key and value pair is
            // removed by this overload for these codes.
            case 19:
                return false;
            case 20:
                if (!(obj instanceof String) || !(obj2 instanceof Boolean)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 21:
                if (!(obj instanceof String) || !(obj2 instanceof Boolean)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 22:
                if (!(obj instanceof String) || !(obj2 instanceof StringCacheToken)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 23:
                if (!(obj instanceof String) || !(obj2 instanceof StringCacheHandle)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 24:
                if (!(obj instanceof String) || !(obj2 instanceof AtomicInteger)) {
                    return false;
                }
                return super.remove(obj, obj2);
            // Code 25 checks only the key class; any value, null included, is passed on to
            // HashMap, which compares it with the value stored under that key.
            case 25:
                if (!(obj instanceof CacheKeyWrapper)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 26:
                if (!(obj instanceof String) || !(obj2 instanceof StringCacheTag)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 27:
                if (!(obj instanceof String) || !(obj2 instanceof StringCacheEntryInfo)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 28:
                if (!(obj instanceof Float) || !(obj2 instanceof DashPathEffect)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 29:
                if (!(obj instanceof Float) || !(obj2 instanceof DashPathEffect)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 30:
                if (!(obj instanceof String) || !(obj2 instanceof StringCacheSlot)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 31:
                if (!(obj instanceof String) || !(obj2 instanceof Boolean)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 32:
                if (!(obj instanceof Integer) || !(obj2 instanceof Boolean)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 33:
                if (!(obj instanceof CacheIdTag) || !(obj2 instanceof String)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 34:
                if (!(obj instanceof String) || !(obj2 instanceof StringCacheListing)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 35:
                if (!(obj instanceof String) || !(obj2 instanceof Boolean)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 36:
                if (!(obj instanceof String) || !(obj2 instanceof Unit)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 37:
                if (!(obj instanceof String) || !(obj2 instanceof Long)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 38:
                if (!(obj instanceof String) || !(obj2 instanceof StringCacheBinding)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 39:
                if (!(obj instanceof String) || !(obj2 instanceof StringCacheState)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 40:
                if (!(obj instanceof String) || !(obj2 instanceof StringCacheState)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 41:
                if (!(obj instanceof String) || !(obj2 instanceof StringCacheState)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 42:
                if (!(obj instanceof String) || !(obj2 instanceof StringCacheBinding)) {
                    return false;
                }
                return super.remove(obj, obj2);
            // Code 43 accepts a null value, matching its containsValue check, so an entry stored
            // with a null value can be removed by passing null explicitly; a non-null value that
            // is not a String is turned away.
            case 43:
                if (!(obj instanceof String) || !(obj2 == null || (obj2 instanceof String))) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 44:
                if (!(obj instanceof String) || !(obj2 instanceof StringCacheMarker)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 45:
                return false;
            case 46:
                if (!(obj instanceof String) || !(obj2 instanceof Boolean)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 47:
                if (!(obj instanceof String) || !(obj2 instanceof String)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 48:
                if (!(obj instanceof String) || !(obj2 instanceof SpannedString)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 49:
                if (!(obj instanceof CacheEntryKey) || !(obj2 instanceof CacheEntryValue)) {
                    return false;
                }
                return super.remove(obj, obj2);
            case 50:
                if (!(obj instanceof String) || !(obj2 instanceof Integer)) {
                    return false;
                }
                return super.remove(obj, obj2);
            // Codes outside 0 through 50 skip all checks and use HashMap's own two-argument
            // remove.
            default:
                return super.remove(obj, obj2);
        }
    }

    /**
     * Builds the cache for type code i; with no other constructor and a final field, the code
     * cannot change afterwards. Example: new TypedLruCache(3) gets a starting capacity of 2000,
     * access order, and a limit of 2000 entries in removeEldestEntry.
     */
    public TypedLruCache(int i) {
        // The load factor is 0.75 for every code, so a table doubles once its size passes three
        // quarters of its capacity; for code 28, starting at 4, the table doubles to 8 when the
        // fourth entry arrives, since 4 is more than 3.
        super(initialCapacity(i), 0.75f, accessOrder(i));
        this.type = i;
    }

    /**
     * Returns the requested starting capacity for a type code. HashMap rounds the request up to
     * the next power of two when it creates its table, so 10 becomes 16, 200 becomes 256, 513
     * becomes 1024, 2000 becomes 2048 and the default 50 becomes 64, while requests that are
     * already powers of two are kept.
     */
    private static int initialCapacity(int i) {
        switch (i) {
            // Code 0 asks for 10, which HashMap turns into a table of 16 holding 12 entries before
            // it grows; the limit of 10 plus the one entry briefly added before eviction stays
            // below that, so this table never resizes.
            case 0:
                return 10;
            // Limits in this group range from 3 for code 1 to 1000 for code 35, so a table
            // starting at 16 holds 12 entries before its first doubling and then grows as needed;
            // code 35 ends on a table of 2048, the first size whose three-quarter threshold, 1536,
            // is above the 1001 entries it briefly reaches.
            case 1:
            case 6:
            case 13:
            case 16:
            case 22:
            case 23:
            case 26:
            case 35:
            case 36:
            case 39:
            case 40:
                // LinkedHashMap's default capacity
                return 16;
            // Codes 2 and 32 start with 8 slots and a threshold of 6, so the seventh entry doubles
            // the table to 16 before the limit of 8 is reached.
            case 2:
            case 32:
                return 8;
            // Code 3 asks for 2000, rounded to 2048 with a threshold of 1536; filling toward its
            // limit of 2000 therefore doubles the table to 4096 once, at the 1537th entry.
            case 3:
                return 2000;
            // Every code in this group is access-ordered. Codes 5, 27 and 41 have a limit of 16,
            // so they double once to 32 at the 13th entry; code 44, allowed 1000 entries, keeps
            // doubling up to 2048.
            case 4:
            case 5:
            case 8:
            case 9:
            case 10:
            case 12:
            case 27:
            case 41:
            case 44:
            case 45:
            case 47:
                return 16;
            // Codes 7 and 34 pair 128 with a limit of 128, so the table doubles to 256 at the 97th
            // entry; code 50 also starts at 128 but allows 1024 entries and grows to 2048.
            case 7:
            case 34:
            case 50:
                return 128;
            // Codes 11, 14, 15 and 46 keep at most 64 entries and code 48 keeps 256; from a
            // threshold of 48 all of them double to 128, and code 48 goes on to 512.
            case 11:
            case 14:
            case 15:
            case 46:
            case 48:
                return 64;
            // Codes here with a limit of 32 double once to 64 at the 25th entry; codes 37, 38, 42
            // and 43 keep at most 16, which with the briefly added seventeenth entry stays under
            // the threshold of 24, so their table never grows.
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 24:
            case 25:
            case 37:
            case 38:
            case 42:
            case 43:
                return 32;
            // Codes 28 and 29 have the same capacity, limit, access ordering and
            // Float-to-DashPathEffect type checks, so they behave the same in every method.
            case 28:
            case 29:
                return 4;
            // 513 rounds up to a table of 1024 with a threshold of 768, which covers the limit of
            // 512 plus the one entry added before eviction, so code 30 never resizes.
            case 30:
                return 513;
            // Codes 31 and 33 start from a table of 256 with a threshold of 192, so each doubles
            // to 512 at the 193rd entry on its way to a limit of 200.
            case 31:
            case 33:
                return 200;
            // Codes outside 0 through 50, and code 49, start at 50, rounded to a table of 64.
            default:
                return 50;
        }
    }

    /**
     * Chooses the LinkedHashMap ordering mode. false keeps insertion order, so removeEldestEntry
     * drops the entry added first and reads do not affect eviction; true keeps access order, so
     * get, getOrDefault and put on an existing key move that entry to the end and the eldest is
     * the least recently used. Example for code 1 (insertion order, limit 3): put 1, 2, 3, get 1,
     * put 4, and key 1 is still the one removed.
     */
    private static boolean accessOrder(int i) {
        switch (i) {
            case 0:
            case 1:
            case 6:
            case 13:
            case 16:
            case 22:
            case 23:
            case 26:
            case 31:
            case 35:
            case 36:
            case 39:
            case 40:
                return false;
            // Every other code, unknown ones included, is access-ordered, so a plain get is a
            // structural change: calling get on such a cache while iterating keySet, values or
            // entrySet throws ConcurrentModificationException, and concurrent readers need outside
            // locking.
            default:
                return true;
        }
    }

    /**
     * Answers false at once when the key is not of the code's key class, which also covers null
     * keys; otherwise HashMap finds the key by hash and equals. Unlike get, this lookup does not
     * change access order, so it can test presence without delaying eviction.
     */
    @Override // java.util.HashMap
    public final boolean containsKey(Object obj) {
        switch (this.type) {
            // For code 0 this is the only lookup that reports a stored key, since get and
            // getOrDefault return null for its keys and containsValue returns false.
            case 0:
                if (!(obj instanceof Integer)) {
                    return false;
                }
                return super.containsKey(obj);
            case 1:
                if (!(obj instanceof Integer)) {
                    return false;
                }
                return super.containsKey(obj);
            case 2:
                if (!(obj instanceof Uri)) {
                    return false;
                }
                return super.containsKey(obj);
            case 3:
                if (!(obj instanceof Long)) {
                    return false;
                }
                return super.containsKey(obj);
            case 4:
                if (!(obj instanceof Long)) {
                    return false;
                }
                return super.containsKey(obj);
            case 5:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsKey(obj);
            case 6:
                if (!(obj instanceof Pair2)) {
                    return false;
                }
                return super.containsKey(obj);
            case 7:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsKey(obj);
            case 8:
                if (!(obj instanceof ThreadKey)) {
                    return false;
                }
                return super.containsKey(obj);
            case 9:
                if (!(obj instanceof ThreadKey)) {
                    return false;
                }
                return super.containsKey(obj);
            case 10:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsKey(obj);
            case 11:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsKey(obj);
            case 12:
                if (!(obj instanceof ThreadKey)) {
                    return false;
                }
                return super.containsKey(obj);
            case 13:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsKey(obj);
            case 14:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsKey(obj);
            case 15:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsKey(obj);
            case 16:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsKey(obj);
            case 17:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsKey(obj);
            case 18:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsKey(obj);
            case 19:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsKey(obj);
            case 20:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsKey(obj);
            case 21:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsKey(obj);
            case 22:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsKey(obj);
            case 23:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsKey(obj);
            case 24:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsKey(obj);
            // Code 25 keys are CacheKeyWrapper instances, so finding them depends on that class's
            // equals and hashCode.
            case 25:
                if (!(obj instanceof CacheKeyWrapper)) {
                    return false;
                }
                return super.containsKey(obj);
            case 26:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsKey(obj);
            case 27:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsKey(obj);
            case 28:
                if (!(obj instanceof Float)) {
                    return false;
                }
                return super.containsKey(obj);
            case 29:
                if (!(obj instanceof Float)) {
                    return false;
                }
                return super.containsKey(obj);
            case 30:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsKey(obj);
            case 31:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsKey(obj);
            case 32:
                if (!(obj instanceof Integer)) {
                    return false;
                }
                return super.containsKey(obj);
            case 33:
                if (!(obj instanceof CacheIdTag)) {
                    return false;
                }
                return super.containsKey(obj);
            case 34:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsKey(obj);
            case 35:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsKey(obj);
            case 36:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsKey(obj);
            case 37:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsKey(obj);
            case 38:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsKey(obj);
            case 39:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsKey(obj);
            case 40:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsKey(obj);
            case 41:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsKey(obj);
            case 42:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsKey(obj);
            case 43:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsKey(obj);
            case 44:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsKey(obj);
            case 45:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsKey(obj);
            case 46:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsKey(obj);
            case 47:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsKey(obj);
            case 48:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsKey(obj);
            case 49:
                if (!(obj instanceof CacheEntryKey)) {
                    return false;
                }
                return super.containsKey(obj);
            case 50:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsKey(obj);
            // Codes outside 0 through 50 accept any key, including null.
            default:
                return super.containsKey(obj);
        }
    }

    /**
     * Turns away values of the wrong class before HashMap walks every entry comparing with equals,
     * so a miss on a correctly typed value costs a scan of the whole map, up to 2000 comparisons
     * for code 3. Value checks never change access order.
     */
    @Override // java.util.HashMap
    public final boolean containsValue(Object obj) {
        switch (this.type) {
            // Code 0 reports no value as present, whatever the map holds.
            case 0:
                return false;
            case 1:
                if (!MultiMapHolder.isValidValue(obj)) {
                    return false;
                }
                return super.containsValue(obj);
            case 2:
                if (!(obj instanceof UriCacheValue)) {
                    return false;
                }
                return super.containsValue(obj);
            case 3:
                if (!(obj instanceof Boolean)) {
                    return false;
                }
                return super.containsValue(obj);
            case 4:
                if (!(obj instanceof Interpolator)) {
                    return false;
                }
                return super.containsValue(obj);
            case 5:
                if (!(obj instanceof StateFlow)) {
                    return false;
                }
                return super.containsValue(obj);
            case 6:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsValue(obj);
            case 7:
                if (!(obj instanceof StringKeyedEntry)) {
                    return false;
                }
                return super.containsValue(obj);
            case 8:
                if (!(obj instanceof ThreadKeyValue)) {
                    return false;
                }
                return super.containsValue(obj);
            case 9:
                if (!(obj instanceof ThreadKeyEntry)) {
                    return false;
                }
                return super.containsValue(obj);
            case 10:
                if (!(obj instanceof Boolean)) {
                    return false;
                }
                return super.containsValue(obj);
            case 11:
                if (!(obj instanceof Boolean)) {
                    return false;
                }
                return super.containsValue(obj);
            case 12:
                if (!(obj instanceof ThreadKeyRecord)) {
                    return false;
                }
                return super.containsValue(obj);
            case 13:
                if (!(obj instanceof StringKeyedRecord)) {
                    return false;
                }
                return super.containsValue(obj);
            case 14:
                if (!(obj instanceof Boolean)) {
                    return false;
                }
                return super.containsValue(obj);
            case 15:
                if (!(obj instanceof Long)) {
                    return false;
                }
                return super.containsValue(obj);
            case 16:
                if (!(obj instanceof StringCacheValue)) {
                    return false;
                }
                return super.containsValue(obj);
            case 17:
                if (!(obj instanceof Boolean)) {
                    return false;
                }
                return super.containsValue(obj);
            case 18:
                if (!(obj instanceof StringCacheRecord)) {
                    return false;
                }
                return super.containsValue(obj);
            // Code 19 likewise reports no value as present.
            case 19:
                return false;
            case 20:
                if (!(obj instanceof Boolean)) {
                    return false;
                }
                return super.containsValue(obj);
            case 21:
                if (!(obj instanceof Boolean)) {
                    return false;
                }
                return super.containsValue(obj);
            case 22:
                if (!(obj instanceof StringCacheToken)) {
                    return false;
                }
                return super.containsValue(obj);
            case 23:
                if (!(obj instanceof StringCacheHandle)) {
                    return false;
                }
                return super.containsValue(obj);
            case 24:
                if (!(obj instanceof AtomicInteger)) {
                    return false;
                }
                return super.containsValue(obj);
            // Code 25 shares the default branch, so any value, null included, is searched for.
            case 25:
            default:
                return super.containsValue(obj);
            case 26:
                if (!(obj instanceof StringCacheTag)) {
                    return false;
                }
                return super.containsValue(obj);
            case 27:
                if (!(obj instanceof StringCacheEntryInfo)) {
                    return false;
                }
                return super.containsValue(obj);
            case 28:
                if (!(obj instanceof DashPathEffect)) {
                    return false;
                }
                return super.containsValue(obj);
            case 29:
                if (!(obj instanceof DashPathEffect)) {
                    return false;
                }
                return super.containsValue(obj);
            case 30:
                if (!(obj instanceof StringCacheSlot)) {
                    return false;
                }
                return super.containsValue(obj);
            case 31:
                if (!(obj instanceof Boolean)) {
                    return false;
                }
                return super.containsValue(obj);
            case 32:
                if (!(obj instanceof Boolean)) {
                    return false;
                }
                return super.containsValue(obj);
            case 33:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsValue(obj);
            case 34:
                if (!(obj instanceof StringCacheListing)) {
                    return false;
                }
                return super.containsValue(obj);
            case 35:
                if (!(obj instanceof Boolean)) {
                    return false;
                }
                return super.containsValue(obj);
            case 36:
                if (!(obj instanceof Unit)) {
                    return false;
                }
                return super.containsValue(obj);
            case 37:
                if (!(obj instanceof Long)) {
                    return false;
                }
                return super.containsValue(obj);
            case 38:
                if (!(obj instanceof StringCacheBinding)) {
                    return false;
                }
                return super.containsValue(obj);
            case 39:
                if (!(obj instanceof StringCacheState)) {
                    return false;
                }
                return super.containsValue(obj);
            case 40:
                if (!(obj instanceof StringCacheState)) {
                    return false;
                }
                return super.containsValue(obj);
            case 41:
                if (!(obj instanceof StringCacheState)) {
                    return false;
                }
                return super.containsValue(obj);
            case 42:
                if (!(obj instanceof StringCacheBinding)) {
                    return false;
                }
                return super.containsValue(obj);
            // Among the instanceof checks here, only code 43's lets null through, so it can report
            // entries stored with a null value.
            case 43:
                if (!(obj == null || (obj instanceof String))) {
                    return false;
                }
                return super.containsValue(obj);
            case 44:
                if (!(obj instanceof StringCacheMarker)) {
                    return false;
                }
                return super.containsValue(obj);
            // Code 45 reports no value as present, as codes 0 and 19 do.
            case 45:
                return false;
            case 46:
                if (!(obj instanceof Boolean)) {
                    return false;
                }
                return super.containsValue(obj);
            case 47:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsValue(obj);
            case 48:
                if (!(obj instanceof SpannedString)) {
                    return false;
                }
                return super.containsValue(obj);
            case 49:
                if (!(obj instanceof CacheEntryValue)) {
                    return false;
                }
                return super.containsValue(obj);
            case 50:
                if (!(obj instanceof Integer)) {
                    return false;
                }
                return super.containsValue(obj);
        }
    }

    /**
     * Returns HashMap's live view in the order chosen by accessOrder. Removing through this view
     * or its iterator skips the type checks of the remove overrides, and eviction still happens
     * only on insertion.
     */
    @Override // java.util.HashMap, java.util.Map, java.util.AbstractMap
    public final Set entrySet() {
        return super.entrySet();
    }

    /**
     * Returns null when the key is of the wrong class, when it is absent, or when it maps to null;
     * containsKey tells these apart. For access-ordered codes a successful lookup marks the entry
     * as most recently used.
     */
    @Override // java.util.HashMap
    public final Object get(Object obj) {
        switch (this.type) {
            // Code 0 performs the lookup but discards the value, so get returns null for every key
            // of this code; code 0 is insertion-ordered, so the lookup also leaves the order
            // unchanged.
            case 0:
                if (!(obj instanceof Integer)) {
                    return null;
                }
                super.get(obj);
                return null;
            case 1:
                if (!(obj instanceof Integer)) {
                    return null;
                }
                return super.get(obj);
            case 2:
                if (!(obj instanceof Uri)) {
                    return null;
                }
                return super.get(obj);
            case 3:
                if (!(obj instanceof Long)) {
                    return null;
                }
                return super.get(obj);
            case 4:
                if (!(obj instanceof Long)) {
                    return null;
                }
                return super.get(obj);
            case 5:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.get(obj);
            case 6:
                if (!(obj instanceof Pair2)) {
                    return null;
                }
                return super.get(obj);
            case 7:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.get(obj);
            case 8:
                if (!(obj instanceof ThreadKey)) {
                    return null;
                }
                return super.get(obj);
            case 9:
                if (!(obj instanceof ThreadKey)) {
                    return null;
                }
                return super.get(obj);
            case 10:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.get(obj);
            case 11:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.get(obj);
            case 12:
                if (!(obj instanceof ThreadKey)) {
                    return null;
                }
                return super.get(obj);
            case 13:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.get(obj);
            case 14:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.get(obj);
            case 15:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.get(obj);
            case 16:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.get(obj);
            case 17:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.get(obj);
            case 18:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.get(obj);
            // Code 19 also discards the value, but it is access-ordered, so the lookup still moves
            // the entry to the most recently used end and delays its eviction among the 32 kept
            // entries.
            case 19:
                if (!(obj instanceof String)) {
                    return null;
                }
                super.get(obj);
                return null;
            case 20:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.get(obj);
            case 21:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.get(obj);
            case 22:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.get(obj);
            case 23:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.get(obj);
            case 24:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.get(obj);
            case 25:
                if (!(obj instanceof CacheKeyWrapper)) {
                    return null;
                }
                return super.get(obj);
            case 26:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.get(obj);
            case 27:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.get(obj);
            case 28:
                if (!(obj instanceof Float)) {
                    return null;
                }
                return super.get(obj);
            case 29:
                if (!(obj instanceof Float)) {
                    return null;
                }
                return super.get(obj);
            case 30:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.get(obj);
            case 31:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.get(obj);
            case 32:
                if (!(obj instanceof Integer)) {
                    return null;
                }
                return super.get(obj);
            case 33:
                if (!(obj instanceof CacheIdTag)) {
                    return null;
                }
                return super.get(obj);
            case 34:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.get(obj);
            case 35:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.get(obj);
            case 36:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.get(obj);
            case 37:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.get(obj);
            case 38:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.get(obj);
            case 39:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.get(obj);
            case 40:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.get(obj);
            case 41:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.get(obj);
            case 42:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.get(obj);
            case 43:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.get(obj);
            case 44:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.get(obj);
            // Code 45 works like code 19: the result is null, while the lookup refreshes the
            // entry's place among the 100 kept entries.
            case 45:
                if (!(obj instanceof String)) {
                    return null;
                }
                super.get(obj);
                return null;
            case 46:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.get(obj);
            case 47:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.get(obj);
            case 48:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.get(obj);
            case 49:
                if (!(obj instanceof CacheEntryKey)) {
                    return null;
                }
                return super.get(obj);
            case 50:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.get(obj);
            // Codes outside 0 through 50 look up any key, null included.
            default:
                return super.get(obj);
        }
    }

    /**
     * Returns obj2 when the key is of the wrong class, without consulting the map; otherwise
     * HashMap returns the stored value, or obj2 when the key is absent. A key mapped to null
     * yields null, not obj2.
     */
    @Override // java.util.HashMap, java.util.Map
    public final Object getOrDefault(Object obj, Object obj2) {
        switch (this.type) {
            // For code 0, and likewise codes 19 and 45, a correctly typed key yields null even
            // when it is absent, so obj2 comes back only for a key of the wrong class.
            case 0:
                if (!(obj instanceof Integer)) {
                    return obj2;
                }
                super.getOrDefault(obj, null);
                return null;
            case 1:
                if (!(obj instanceof Integer)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 2:
                if (!(obj instanceof Uri)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 3:
                if (!(obj instanceof Long)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 4:
                if (!(obj instanceof Long)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 5:
                if (!(obj instanceof String)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 6:
                if (!(obj instanceof Pair2)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 7:
                if (!(obj instanceof String)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 8:
                if (!(obj instanceof ThreadKey)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 9:
                if (!(obj instanceof ThreadKey)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 10:
                if (!(obj instanceof String)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 11:
                if (!(obj instanceof String)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 12:
                if (!(obj instanceof ThreadKey)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 13:
                if (!(obj instanceof String)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 14:
                if (!(obj instanceof String)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 15:
                if (!(obj instanceof String)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 16:
                if (!(obj instanceof String)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 17:
                if (!(obj instanceof String)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 18:
                if (!(obj instanceof String)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 19:
                if (!(obj instanceof String)) {
                    return obj2;
                }
                super.getOrDefault(obj, null);
                return null;
            case 20:
                if (!(obj instanceof String)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 21:
                if (!(obj instanceof String)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 22:
                if (!(obj instanceof String)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 23:
                if (!(obj instanceof String)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 24:
                if (!(obj instanceof String)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 25:
                if (!(obj instanceof CacheKeyWrapper)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 26:
                if (!(obj instanceof String)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 27:
                if (!(obj instanceof String)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 28:
                if (!(obj instanceof Float)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 29:
                if (!(obj instanceof Float)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 30:
                if (!(obj instanceof String)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 31:
                if (!(obj instanceof String)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 32:
                if (!(obj instanceof Integer)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 33:
                if (!(obj instanceof CacheIdTag)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 34:
                if (!(obj instanceof String)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 35:
                if (!(obj instanceof String)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            // Code 36 returns Unit.INSTANCE for any String key, present or not, and obj2 only for
            // other key classes; its type checks expect Unit values, so the result does not show
            // whether the key exists.
            case 36:
                if (!(obj instanceof String)) {
                    return obj2;
                }
                super.getOrDefault(obj, obj2);
                return Unit.INSTANCE;
            case 37:
                if (!(obj instanceof String)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 38:
                if (!(obj instanceof String)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 39:
                if (!(obj instanceof String)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 40:
                if (!(obj instanceof String)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 41:
                if (!(obj instanceof String)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 42:
                if (!(obj instanceof String)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 43:
                if (!(obj instanceof String)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 44:
                if (!(obj instanceof String)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 45:
                if (!(obj instanceof String)) {
                    return obj2;
                }
                super.getOrDefault(obj, null);
                return null;
            case 46:
                if (!(obj instanceof String)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 47:
                if (!(obj instanceof String)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 48:
                if (!(obj instanceof String)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 49:
                if (!(obj instanceof CacheEntryKey)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            case 50:
                if (!(obj instanceof String)) {
                    return obj2;
                }
                return super.getOrDefault(obj, obj2);
            // Codes outside 0 through 50 behave exactly as HashMap.getOrDefault.
            default:
                return super.getOrDefault(obj, obj2);
        }
    }

    /**
     * Live view of the keys in the order chosen by accessOrder; iterating it does not reorder
     * entries, but a get on an access-ordered cache during the iteration does.
     */
    @Override // java.util.HashMap, java.util.Map
    public final Set keySet() {
        return super.keySet();
    }

    /**
     * Returns null at once for a key of the wrong class and leaves the map unchanged; otherwise
     * HashMap removes the key and returns its old value, or null when it was absent. Removing
     * never calls removeEldestEntry.
     */
    @Override // java.util.HashMap
    public final Object remove(Object obj) {
        switch (this.type) {
            // Code 0 removes the entry but returns null in every case, so callers cannot learn the
            // old value or whether anything was removed; codes 19 and 45 do the same.
            case 0:
                if (!(obj instanceof Integer)) {
                    return null;
                }
                super.remove(obj);
                return null;
            case 1:
                if (!(obj instanceof Integer)) {
                    return null;
                }
                return super.remove(obj);
            case 2:
                if (!(obj instanceof Uri)) {
                    return null;
                }
                return super.remove(obj);
            case 3:
                if (!(obj instanceof Long)) {
                    return null;
                }
                return super.remove(obj);
            case 4:
                if (!(obj instanceof Long)) {
                    return null;
                }
                return super.remove(obj);
            case 5:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.remove(obj);
            case 6:
                if (!(obj instanceof Pair2)) {
                    return null;
                }
                return super.remove(obj);
            case 7:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.remove(obj);
            case 8:
                if (!(obj instanceof ThreadKey)) {
                    return null;
                }
                return super.remove(obj);
            case 9:
                if (!(obj instanceof ThreadKey)) {
                    return null;
                }
                return super.remove(obj);
            case 10:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.remove(obj);
            case 11:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.remove(obj);
            case 12:
                if (!(obj instanceof ThreadKey)) {
                    return null;
                }
                return super.remove(obj);
            case 13:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.remove(obj);
            case 14:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.remove(obj);
            case 15:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.remove(obj);
            case 16:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.remove(obj);
            case 17:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.remove(obj);
            case 18:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.remove(obj);
            case 19:
                if (!(obj instanceof String)) {
                    return null;
                }
                super.remove(obj);
                return null;
            case 20:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.remove(obj);
            case 21:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.remove(obj);
            case 22:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.remove(obj);
            case 23:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.remove(obj);
            case 24:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.remove(obj);
            case 25:
                if (!(obj instanceof CacheKeyWrapper)) {
                    return null;
                }
                return super.remove(obj);
            case 26:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.remove(obj);
            case 27:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.remove(obj);
            case 28:
                if (!(obj instanceof Float)) {
                    return null;
                }
                return super.remove(obj);
            case 29:
                if (!(obj instanceof Float)) {
                    return null;
                }
                return super.remove(obj);
            case 30:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.remove(obj);
            case 31:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.remove(obj);
            case 32:
                if (!(obj instanceof Integer)) {
                    return null;
                }
                return super.remove(obj);
            case 33:
                if (!(obj instanceof CacheIdTag)) {
                    return null;
                }
                return super.remove(obj);
            case 34:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.remove(obj);
            case 35:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.remove(obj);
            case 36:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.remove(obj);
            case 37:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.remove(obj);
            case 38:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.remove(obj);
            case 39:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.remove(obj);
            case 40:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.remove(obj);
            case 41:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.remove(obj);
            case 42:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.remove(obj);
            case 43:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.remove(obj);
            case 44:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.remove(obj);
            case 45:
                if (!(obj instanceof String)) {
                    return null;
                }
                super.remove(obj);
                return null;
            case 46:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.remove(obj);
            case 47:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.remove(obj);
            case 48:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.remove(obj);
            case 49:
                if (!(obj instanceof CacheEntryKey)) {
                    return null;
                }
                return super.remove(obj);
            case 50:
                if (!(obj instanceof String)) {
                    return null;
                }
                return super.remove(obj);
            // Codes outside 0 through 50 remove any key, null included.
            default:
                return super.remove(obj);
        }
    }

    /**
     * Called by LinkedHashMap after put, putAll and similar calls add a new key, and not after
     * replacing the value of an existing key. Returning true makes the map drop its eldest entry,
     * the first inserted or the least recently used depending on accessOrder, so at most one entry
     * goes per insertion and the size settles at the code's limit. No listed code inspects the
     * entry argument.
     */
    @Override // java.util.LinkedHashMap
    public boolean removeEldestEntry(Map.Entry entry) {
        switch (this.type) {
            // Code 0 keeps ten entries, the same number it asks for as starting capacity.
            case 0:
                return size() > 10;
            // Code 1 keeps only 3 entries in insertion order: after keys 1, 2 and 3, adding key 4
            // makes size() 4, which is more than 3, so key 1 is dropped even if it was just read.
            case 1:
                return size() > 3;
            case 2:
            case 32:
                return size() > 8;
            // Code 3 keeps the 2000 most recently used Long keys; adding a 2001st new key drops
            // the one least recently read or written.
            case 3:
                return size() > 2000;
            // The limit of 32 applies to insertion-ordered code 22 as well as to access-ordered
            // codes, so code 22 drops its oldest insertion regardless of reads.
            case 4:
            case 8:
            case 9:
            case 10:
            case 12:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 24:
            case 25:
                return size() > 32;
            // All codes with a limit of 16 are access-ordered, so each keeps its 16 most recently
            // used entries.
            case 5:
            case 27:
            case 37:
            case 38:
            case 41:
            case 42:
            case 43:
                return size() > 16;
            // Codes 6 and 23 are insertion-ordered and keep the 64 newest keys; codes 11, 14, 15
            // and 46 keep the 64 most recently used.
            case 6:
            case 11:
            case 14:
            case 15:
            case 23:
            case 46:
                return size() > 64;
            case 7:
            case 34:
                return size() > 128;
            // Code 13 is the only code with a limit of 20; it is insertion-ordered and starts with
            // a table of 16, which doubles to 32 at the 13th entry.
            case 13:
                return size() > 20;
            // Code 16 is insertion-ordered and keeps the 256 newest keys, while codes 47 and 48
            // keep the 256 most recently used.
            case 16:
            case 47:
            case 48:
                return size() > 256;
            // Codes 26, 36, 39 and 40 are insertion-ordered, so their 100 entries are the newest
            // keys; code 45 is access-ordered and keeps the 100 most recently used.
            case 26:
            case 36:
            case 39:
            case 40:
            case 45:
                return size() > 100;
            case 28:
            case 29:
                return size() > 4;
            // Code 30 keeps 512 entries in a table that never resizes, as its starting capacity of
            // 513 leaves room for the entry added just before eviction.
            case 30:
                return size() > 512;
            // Codes 31 and 33 share a limit of 200 but not the order: code 31 drops its oldest
            // insertion, code 33 its least recently used entry.
            case 31:
            case 33:
                return size() > 200;
            // Code 35 is insertion-ordered and code 44 access-ordered; both keep up to 1000
            // entries, the largest limit after code 50.
            case 35:
            case 44:
                return size() > 1000;
            // Code 49 has no case in initialCapacity, so it starts from the default 50, a table of
            // 64 that doubles once to 128 at the 49th entry, and keeps its 50 most recently used
            // entries.
            case 49:
                return size() > 50;
            // Code 50 keeps 1024 entries in access order, starting from a table of 128 that
            // doubles four times to 2048 as it fills.
            case 50:
                return size() > 1024;
            // LinkedHashMap's own version returns false, so codes outside 0 through 50 never evict
            // and grow without bound.
            default:
                return super.removeEldestEntry(entry);
        }
    }

    /**
     * Each branch returns HashMap's count, so the result is the same for every code;
     * removeEldestEntry reads it right after an insertion, when it is one above the size before
     * the put.
     */
    @Override // java.util.HashMap
    public final int size() {
        switch (this.type) {
            case 0:
                return super.size();
            case 1:
                return super.size();
            case 2:
                return super.size();
            case 3:
                return super.size();
            case 4:
                return super.size();
            case 5:
                return super.size();
            case 6:
                return super.size();
            case 7:
                return super.size();
            case 8:
                return super.size();
            case 9:
                return super.size();
            case 10:
                return super.size();
            case 11:
                return super.size();
            case 12:
                return super.size();
            case 13:
                return super.size();
            case 14:
                return super.size();
            case 15:
                return super.size();
            case 16:
                return super.size();
            case 17:
                return super.size();
            case 18:
                return super.size();
            case 19:
                return super.size();
            case 20:
                return super.size();
            case 21:
                return super.size();
            case 22:
                return super.size();
            case 23:
                return super.size();
            case 24:
                return super.size();
            case 25:
                return super.size();
            case 26:
                return super.size();
            case 27:
                return super.size();
            case 28:
                return super.size();
            case 29:
                return super.size();
            case 30:
                return super.size();
            case 31:
                return super.size();
            case 32:
                return super.size();
            case 33:
                return super.size();
            case 34:
                return super.size();
            case 35:
                return super.size();
            case 36:
                return super.size();
            case 37:
                return super.size();
            case 38:
                return super.size();
            case 39:
                return super.size();
            case 40:
                return super.size();
            case 41:
                return super.size();
            case 42:
                return super.size();
            case 43:
                return super.size();
            case 44:
                return super.size();
            case 45:
                return super.size();
            case 46:
                return super.size();
            case 47:
                return super.size();
            case 48:
                return super.size();
            case 49:
                return super.size();
            case 50:
                return super.size();
            default:
                return super.size();
        }
    }

    /**
     * Live view of the values in the order chosen by accessOrder, including values of any class
     * that reached the map through put, since only lookups and removals check types.
     */
    @Override // java.util.AbstractMap, java.util.Map
    public final Collection values() {
        return super.values();
    }
}
