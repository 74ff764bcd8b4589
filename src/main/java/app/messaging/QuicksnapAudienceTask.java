/*
 * Runs one of three deferred audience or media jobs, chosen by taskKind, each set up by its own
 * constructor. Kind 0 merges added and removed member ids into a stored audience list and saves
 * the result. Kind 1 loads a single media entry. Kind 2 loads each entry of a list, giving every
 * load a callback that shares two counters and one results list. The generic slots hold different
 * types per kind, as the constructors show, and invoke casts them back accordingly.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceKey;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListBase;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class QuicksnapAudienceTask extends LambdaBase implements Function0 {
    /**
     * 0 runs the audience-list update and 1 a single media load; any other value, which the list
     * constructor sets as 2, runs the batch load.
     */
    public final int taskKind;
    /**
     * For kind 0, callback holds the start time, primaryItems the end time, context the ids to add
     * and secondaryItems the ids to remove.
     */
    public final Object primaryItems;
    public final Object secondaryItems;
    public final Object store;
    public final Object key;
    public final Object context;
    public final boolean replaceExisting;
    public final boolean flag;
    public final Object callback;

    /**
     * Batch load: playedTimes is the list of media entries, and faeCategories is an optional list
     * matched to them by index; replaceExisting is always false for this kind.
     */
    public QuicksnapAudienceTask(Context context, FbUserSession userSession, MediaLoader tracker, List playedTimes, List faeCategories, Function1 callback, boolean enabled) {
        super(0);
        this.taskKind = 2;
        this.primaryItems = playedTimes;
        this.secondaryItems = faeCategories;
        this.store = tracker;
        this.key = userSession;
        this.context = context;
        this.replaceExisting = false;
        this.flag = enabled;
        this.callback = callback;
    }

    /**
     * Single load: faeCategory may be null, in which case nothing is recorded on the tracker.
     */
    public QuicksnapAudienceTask(Context context, FbUserSession userSession, MediaEntry media, MediaLoader tracker, Integer faeCategory, Function1 callback, boolean enabled) {
        super(0);
        this.taskKind = 1;
        this.secondaryItems = faeCategory;
        this.store = tracker;
        this.key = userSession;
        this.context = context;
        this.primaryItems = media;
        this.flag = enabled;
        this.replaceExisting = false;
        this.callback = callback;
    }

    /**
     * List update: audienceIds are added and audienceRatios removed. removeOnEmpty decides whether
     * a list is created when none is stored. replaceExisting starts from an empty member set when
     * versions match, and deletes the stored file when they don't.
     */
    public QuicksnapAudienceTask(MsgrQuicksnapAudienceKey audienceKey, AudienceListStore store, Long startAtMs, Long endAtMs, long[] audienceIds, long[] audienceRatios, boolean removeOnEmpty, boolean replaceExisting) {
        super(0);
        this.taskKind = 0;
        this.store = store;
        this.key = audienceKey;
        this.flag = removeOnEmpty;
        this.callback = startAtMs;
        this.context = audienceIds;
        this.primaryItems = endAtMs;
        this.replaceExisting = replaceExisting;
        this.secondaryItems = audienceRatios;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.taskKind) {
            case 0: {
                AudienceListStore se5 = (AudienceListStore) this.store;
                MsgrQuicksnapAudienceKey audienceKey = (MsgrQuicksnapAudienceKey) this.key;
                MsgrQuicksnapListBase audienceList = AudienceListStore.getBase(audienceKey, se5);
                Long startAtMs;
                long[] jArr;
                Integer count;
                long[] pendingIds;
                // With no stored list, a new one is saved only when flag is set and a start time
                // was given; otherwise nothing happens.
                if (audienceList == null) {
                    if (!this.flag) {
                        return Unit.INSTANCE;
                    }
                    Long l = (Long) this.callback;
                    if (l == null) {
                        return Unit.INSTANCE;
                    }
                    jArr = (long[]) this.context;
                    Preconditions2.requireNonNull(jArr);
                    int length = jArr.length;
                    // An empty id array is kept as it is; a non-empty one is copied first, so
                    // sorting does not reorder the caller's array.
                    if (length != 0) {
                        jArr = Arrays.copyOf(jArr, length);
                        Preconditions2.checkValid(jArr);
                        if (jArr.length > 1) {
                            Arrays.sort(jArr);
                            int length2 = jArr.length;
                            // Example: [3, 1, 2] sorts to [1, 2, 3]; with length 3, i is 0, so
                            // indexes 0 and 2 swap to give [3, 2, 1].
                            int i = (length2 / 2) - 1;
                            // reverse the sorted copy into descending order
                            for (int i2 = 0; i2 <= i; i2++) {
                                long j2 = jArr[i2];
                                jArr[i2] = jArr[(length2 - i2) - 1];
                                jArr[(length2 - i2) - 1] = j2;
                            }
                        }
                    }
                    // count is the number of ids given, and the start time becomes the new list's
                    // version.
                    count = length;
                    pendingIds = DefaultArrays.LONGS;
                    startAtMs = l;
                } else {
                    Number endAtMs = (Number) this.primaryItems;
                    boolean sameVersion = false;
                    // sameVersion holds only when an end time was given and it equals the stored
                    // version; a null on either side counts as different.
                    if (endAtMs != null) {
                        Long version = audienceList.version;
                        if (version != null && endAtMs.longValue() == version.longValue()) {
                            sameVersion = true;
                        }
                    }
                    boolean z = this.replaceExisting;
                    Collection playedTimes;
                    if (z) {
                        // Replacing with a mismatched version deletes the stored file and saves
                        // nothing.
                        if (!sameVersion) {
                            File file = AudienceListStore.getFile(audienceKey, se5);
                            if (file != null) {
                                file.delete();
                            }
                            return Unit.INSTANCE;
                        }
                        playedTimes = EmptyLists.INSTANCE;
                    } else {
                        long[] memberIds = audienceList.memberIds;
                        Preconditions2.requireNonNullAt(memberIds, 0);
                        playedTimes = new LongArrayCollection(memberIds, 2);
                    }
                    // The LinkedHashSet drops duplicate member ids and keeps their stored order
                    // for the output array.
                    AbstractCollection members = new LinkedHashSet<>(playedTimes);
                    AbstractCollection pending;
                    if (z) {
                        pending = CollectionFactory.newHashSet();
                    } else {
                        long[] oldPending = audienceList.pendingIds;
                        Preconditions2.requireNonNull(oldPending);
                        int pendingLength = oldPending.length;
                        // Existing pending ids are loaded so removals can tell pending members
                        // apart from counted ones.
                        pending = new HashSet<>(CapacityHelper.capacityFor(pendingLength));
                        for (int k = 0; k < pendingLength; k++) {
                            MiscHelpers.addLong(pending, oldPending[k]);
                        }
                    }
                    long[] jArr2 = (long[]) this.context;
                    ArrayList added = CollectionFactory.newArrayList();
                    // An id counts as added only when it is not already a member.
                    for (long j3 : jArr2) {
                        if (!members.contains(j3)) {
                            added.add(j3);
                        }
                    }
                    List addedList = ListUtils.toList(added);
                    Preconditions2.requireNonNullAt(addedList, 0);
                    List sorted = ListUtils.sortedWith(addedList, ListOrdering.DEFAULT);
                    int length3 = sorted.size();
                    for (long j4 : (long[]) this.secondaryItems) {
                        // Removing a member that was not pending lowers the count delta. Removing
                        // a pending member takes it out of pending and leaves the delta unchanged.
                        // Ids that were not members are ignored. Example: members {1, 2, 5}, add
                        // [6, 7], remove [1]; two ids are added and 1 was not pending, so the
                        // delta is 1 and an old count of 10 becomes 11.
                        if (members.remove(j4) && !pending.remove(j4)) {
                            length3--;
                        }
                    }
                    long[] addedIds = ListUtils.toLongArray(sorted);
                    long[] remaining = ListUtils.toLongArray(members);
                    int addedLength = addedIds.length;
                    int remainingLength = remaining.length;
                    // The new array holds the sorted added ids first, then the remaining members
                    // in their kept order; in the example, 6 and 7 in sorted order, followed by 2
                    // and 5.
                    jArr = Arrays.copyOf(addedIds, addedLength + remainingLength);
                    System.arraycopy(remaining, 0, jArr, addedLength, remainingLength);
                    Preconditions2.checkNotNullValue(jArr);
                    startAtMs = (Long) this.callback;
                    count = null;
                    // The given start time is kept only when versions match; otherwise the stored
                    // version carries over.
                    if (startAtMs == null || !sameVersion) {
                        startAtMs = audienceList.version;
                    }
                    // On replace, the count is just the array length; otherwise it is the old
                    // count plus the delta, or null if no count was stored.
                    if (z) {
                        count = jArr.length;
                    } else {
                        Number oldCount = audienceList.count;
                        if (oldCount != null) {
                            count = oldCount.intValue() + length3;
                        }
                    }
                    pendingIds = ListUtils.toLongArray(pending);
                }
                Preconditions2.requireNonNull(jArr);
                Preconditions2.checkNotNullArgument(pendingIds);
                MsgrQuicksnapListBase updated = new MsgrQuicksnapListBase();
                updated.memberIds = jArr;
                updated.version = startAtMs;
                updated.count = count;
                updated.pendingIds = pendingIds;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Both branches meet here to save one new list object under the same key.
                AudienceListStore.save(audienceKey, updated, se5);
                return Unit.INSTANCE;
            }
            case 1: {
                // A category, when given, is recorded on the loader's tracker before the load
                // starts.
                Number number = (Number) this.secondaryItems;
                if (number != null) {
                    MediaLoader loader = (MediaLoader) this.store;
                    int intValue = number.intValue();
                    MediaLoader.getTracker(loader).record(intValue);
                }
                MediaLoader loader2 = (MediaLoader) this.store;
                FbUserSession fbUserSession = (FbUserSession) this.key;
                Context context = (Context) this.context;
                MediaEntry entry = (MediaEntry) this.primaryItems;
                String str = entry.uriString;
                Uri uri = null;
                try {
                    uri = UriHelper.parseUri(str);
                } catch (SecurityException | UnsupportedOperationException unused) {
                    // an unreadable uri is passed on as null
                }
                Object function1 = this.callback;
                // The result callback wraps the category, the loader and the caller's callback;
                // flag and replaceExisting go through as the last two arguments.
                loader2.loadMedia(context, uri, fbUserSession, entry.label, entry.subtitle, new LoadResultCallback(42, number, loader2, function1), entry.flag, this.flag, this.replaceExisting);
                return Unit.INSTANCE;
            }
            default: {
                // These counters and the results list are created once per invoke and shared by
                // every callback in the batch.
                IntHolder counter = new IntHolder(0);
                IntHolder otherCounter = new IntHolder(0);
                ArrayList results = CollectionFactory.newArrayList();
                List list = (List) this.primaryItems;
                Iterator it = list.iterator();
                int i3 = 0;
                while (it.hasNext()) {
                    int i4 = i3 + 1;
                    MediaEntry entry = (MediaEntry) it.next();
                    List list2 = (List) this.secondaryItems;
                    Number category;
                    if (list2 != null) {
                        // Categories are matched to entries by position; a null result records
                        // nothing and passes a null category to the callback.
                        category = (Number) ListUtils.getItem(list2, i3);
                        if (category != null) {
                            MediaLoader loader = (MediaLoader) this.store;
                            int intValue2 = category.intValue();
                            MediaLoader.getTracker(loader).record(intValue2);
                        }
                    } else {
                        category = null;
                    }
                    MediaLoader loader2 = (MediaLoader) this.store;
                    FbUserSession fbUserSession2 = (FbUserSession) this.key;
                    Context context2 = (Context) this.context;
                    String str2 = entry.uriString;
                    Uri uri = null;
                    try {
                        uri = UriHelper.parseUri(str2);
                    } catch (SecurityException | UnsupportedOperationException unused) {
                        // an unreadable uri is passed on as null
                    }
                    boolean z2 = this.replaceExisting;
                    boolean z3 = this.flag;
                    Object function12 = this.callback;
                    // Unlike kind 1, true is passed where kind 1 passes flag, and flag is handed
                    // to each callback instead.
                    loader2.loadMedia(context2, uri, fbUserSession2, entry.label, entry.subtitle,
                            new BatchLoadCallback(function12, loader2, otherCounter, list, results, category, context2, counter, 2, z3), entry.flag, true, z2);
                    i3 = i4;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
