/*
 * Keeps pending mutations in memory, grouped by a key that each mutation type's registered key
 * computer derives, and mirrors changes to a disk store. Two maps must stay in step: groupById
 * maps a mutation id to its group key, and entriesByGroup maps that key to an insertion-ordered
 * map of id to item. loadAllPending fills both maps from the database. Lookups, peekNextQueued,
 * removals and status updates then work on the maps, and removals and status updates queue a
 * disk-store task on the store's writer. Every instance method locks the store's monitor; the
 * static helpers take no lock themselves.
 */
package app.messaging;

import androidx.room.util.DBUtil;

import com.facebook.quicklog.LightweightQuickPerformanceLogger;
import com.meta.mdcore.mutation.persistence.database.MDCoreMutationDatabase;
import com.meta.mdcore.mutation.persistence.database.MDCoreMutationErrorInfo;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class InMemoryMutationStore {
    public final MutationDiskStore storeIo;
    public final MutationTypeRegistry typeRegistry;
    /**
     * Group key to a LinkedHashMap of mutation id to item. The inner map's insertion order decides
     * which item peekNextQueued meets first in a group, and the removal methods drop a group once
     * its map is empty.
     */
    public final HashMap entriesByGroup;
    /**
     * Mutation id to group key, kept in step with entriesByGroup by each insert and removal here,
     * so a lookup reaches an item with two hash hits instead of scanning groups.
     */
    public final HashMap groupById;

    public InMemoryMutationStore(MutationTypeRegistry typeRegistry, MutationDiskStore storeIo) {
        this.storeIo = storeIo;
        this.typeRegistry = typeRegistry;
        this.entriesByGroup = new HashMap();
        this.groupById = new HashMap();
    }

    /**
     * Adds an item under its computed group and returns the group key, or returns null when the id
     * is already stored, so a duplicate never replaces the existing item. Takes no lock; its
     * caller in this file, loadAllPending, holds the store's monitor.
     */
    public static final String insertMutation(MutationItem mutationItem, InMemoryMutationStore inMemoryMutationStore) {
        String str = mutationItem.mutationId;
        if (inMemoryMutationStore.groupById.get(str) != null) {
            return null;
        }
        // The key is computed only after the duplicate check, so a repeated id never invokes the
        // type's key computer.
        String computeGroupKey = computeGroupKey(mutationItem, inMemoryMutationStore);
        LinkedHashMap newMap = (LinkedHashMap) inMemoryMutationStore.entriesByGroup.get(computeGroupKey);
        if (newMap == null) {
            // The first item of a group creates its inner map; the cast above requires the helper
            // to yield a LinkedHashMap.
            newMap = CoroutineUtils.newMap();
            inMemoryMutationStore.entriesByGroup.put(computeGroupKey, newMap);
        }
        newMap.put(str, mutationItem);
        inMemoryMutationStore.groupById.put(str, computeGroupKey);
        return computeGroupKey;
    }

    /**
     * Looks up the registry entry by the data's type name and passes the data plus the mutation id
     * to that entry's key computer; items whose computer returns the same string share a group. A
     * null mutation id fails the precondition before the computer runs.
     */
    public static final String computeGroupKey(MutationItem mutationItem, InMemoryMutationStore inMemoryMutationStore) {
        MutationData mutationData = mutationItem.data;
        GroupKeyComputer keyComputer = inMemoryMutationStore.typeRegistry.getEntry(mutationData.getType()).keyComputer;
        String str = mutationItem.mutationId;
        Preconditions2.requireNonNullString(str);
        GroupKeyInput groupKeyInput = new GroupKeyInput();
        groupKeyInput.data = mutationData;
        groupKeyInput.mutationId = str;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return keyComputer.computeKey(groupKeyInput);
    }

    /**
     * Counts every stored item in every group, whatever its state; groups of sizes 2 and 3 give 5.
     */
    @NeverInline
    public synchronized int getPendingCount() {
        int i;
        i = 0;
        Iterator it = MapViews.valuesOf(this.entriesByGroup).iterator();
        while (it.hasNext()) {
            i += ((LinkedHashMap) it.next()).size();
        }
        return i;
    }

    /**
     * Returns -1 when the item's id is not stored or its group map is missing. Otherwise it counts
     * the items in that same group, the stored item included, for which the predicate yields true,
     * so 0 means the group exists but nothing matched.
     */
    public synchronized int countMatchingInGroup(MutationItem mutationItem, Function1 function1) {
        Preconditions2.requireNonNull(mutationItem);
        String str = (String) this.groupById.get(mutationItem.mutationId);
        int i = -1;
        if (str != null) {
            LinkedHashMap linkedHashMap = (LinkedHashMap) this.entriesByGroup.get(str);
            if (linkedHashMap != null) {
                Collection values = MapViews.valuesOf(linkedHashMap);
                i = 0;
                if (!values.isEmpty()) {
                    for (Object value : values) {
                        // The count is checked after each increment and throws once it wraps past
                        // Integer.MAX_VALUE to a negative value.
                        if (CollectionFactory.unboxBoolean(function1.invoke(value)) && ++i < 0) {
                            ListOverflow.throwCountOverflow();
                            throw RuntimeExceptions.createAndThrow();
                        }
                    }
                }
            }
        }
        return i;
    }

    /**
     * Reads every pending row, decodes each into an item or a failure entry, then inserts the
     * decoded items into memory. The monitor is held for the whole call, including the blocking
     * database read, so other methods of this store wait until loading ends. The result keeps the
     * failures and counts from the read but lists only the items that were newly inserted.
     */
    public final LoadResult loadAllPending(LoadRequest loadRequest) {
        synchronized (this) {
            MutationDiskStore mutationDiskStore = this.storeIo;
            TraceSection.beginSection("MDCore_MutationDiskIO_getAllPending", -121059643);
            LightweightQuickPerformanceLogger lightweightQuickPerformanceLogger;
            int i;
            LoadResult loadResult;
            // The trace section is closed with one id after a failed read and with another after a successful one.
            try {
                MDCoreMutationDatabase mDCoreMutationDatabase = mutationDiskStore.database;
                ConnectionManager connectionManager = mDCoreMutationDatabase.connectionManager;
                if (connectionManager == null) {
                    Preconditions2.failNullNamed("connectionManager");
                    throw RuntimeExceptions.createAndThrow();
                }
                // Records as db_prewarmed_before_read whether a database handle was already open
                // before the read; a missing handle counts as not open.
                boolean z = false;
                DatabaseHandle databaseHandle = connectionManager.handle;
                if (databaseHandle != null) {
                    z = databaseHandle.isOpen();
                }
                lightweightQuickPerformanceLogger = loadRequest.perfLogger;
                i = loadRequest.perfInstanceId;
                lightweightQuickPerformanceLogger.markerPoint(554571104, i, "database_query_start");
                lightweightQuickPerformanceLogger.markerAnnotate(554571104, i, "db_prewarmed_before_read", z);
                List list = (List) DBUtil.performBlocking(mDCoreMutationDatabase.getRoomDelegate().roomDatabase, true, false, new PendingQuery(5));
                lightweightQuickPerformanceLogger.markerPoint(554571104, i, "database_query_end");
                ArrayList newArrayList = CollectionFactory.newArrayList();
                lightweightQuickPerformanceLogger.markerPoint(554571104, i, "mutation_deserialization_start");
                GrowableList decodedItems = new GrowableList(list.size());
                for (Object record : list) {
                    MutationRecord mutationRecord = (MutationRecord) record;
                    MutationTypeRegistry mutationTypeRegistry = mutationDiskStore.typeRegistry;
                    String str = mutationRecord.type;
                    Object decoded = null;
                    Integer failureReason = null;
                    // Each record ends as DecodeSuccess or DecodeFailure. An unregistered type
                    // gives UNKNOWN_TYPE and an IllegalArgumentException while decoding gives
                    // DESERIALIZATION_FAILED. Any other exception escapes and aborts the whole
                    // load.
                    if (mutationTypeRegistry.hasType(str)) {
                        MutationTypeEntry mutationTypeEntry = (MutationTypeEntry) mutationTypeRegistry.getEntry(str);
                        MutationData mutationData = null;
                        boolean deserialized = false;
                        try {
                            byte[] bArr = mutationRecord.payload;
                            Preconditions2.requireNonNullAt(bArr, 0);
                            // The payload bytes are turned into a string in the shared charset and
                            // decoded with the serializer registered for this type.
                            mutationData = (MutationData) MutationSerialization.codecKind.decode(new String(bArr, CharsetConstants.STRING_CHARSET), mutationTypeEntry.serialization.serializer);
                            deserialized = true;
                        } catch (IllegalArgumentException e) {
                            mutationDiskStore.logger.e("MDCoreMutationStoreDiskIOImpl", Strings2.concatStrings("Failed to deserialize mutation from disk: type=", str), e);
                            failureReason = DecodeFailureReason.DESERIALIZATION_FAILED;
                        }
                        if (deserialized) {
                            String str2 = mutationRecord.mutationId;
                            int i2 = mutationRecord.syncGroupId;
                            long j = mutationRecord.enqueuedAt;
                            String str3 = mutationRecord.state;
                            String str4 = mutationRecord.queueName;
                            int i3 = mutationRecord.retryCount;
                            long j2 = mutationRecord.availableAt;
                            MutationErrorRecord mutationErrorRecord = mutationRecord.error;
                            MutationFailure mutationFailure = null;
                            // A stored error becomes a MutationFailure even when its info bytes
                            // are absent or fail to decode; in both cases the info is null and the
                            // item still loads.
                            if (mutationErrorRecord != null) {
                                MDCoreMutationErrorInfo mDCoreMutationErrorInfo = null;
                                byte[] bArr2 = mutationErrorRecord.infoBytes;
                                if (bArr2 != null) {
                                    try {
                                        mDCoreMutationErrorInfo = (MDCoreMutationErrorInfo) MDCoreMutationErrorInfo.codec.decode(new String(bArr2, CharsetConstants.STRING_CHARSET), DeserializeOptions.DEFAULT);
                                    } catch (Exception e) {
                                        mutationDiskStore.logger.e("MDCoreMutationStoreDiskIOImpl", "Failed to deserialize error info", e);
                                        mDCoreMutationErrorInfo = null;
                                    }
                                }
                                mutationFailure = new MutationFailure(mutationErrorRecord, mDCoreMutationErrorInfo);
                            }
                            MutationItem mutationItem = new MutationItem(mutationData, mutationFailure, str2, str3, str4, i2, i3, j, j2);
                            // A mutation that was running when the process stopped is queued again.
                            if ("executing".equals(mutationItem.state)) {
                                mutationItem.state = "queued";
                            }
                            DecodeSuccess decodeSuccess = new DecodeSuccess();
                            decodeSuccess.item = mutationItem;
                            decoded = decodeSuccess;
                        }
                    } else {
                        mutationDiskStore.logger.w("MDCoreMutationStoreDiskIOImpl", Strings2.concatFourStrings("fromEntity: unknown mutation type=", str, ", mutationId=", mutationRecord.mutationId));
                        failureReason = DecodeFailureReason.UNKNOWN_TYPE;
                    }
                    if (decoded == null) {
                        DecodeFailure decodeFailure = new DecodeFailure();
                        decodeFailure.reason = failureReason;
                        decoded = decodeFailure;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // A failure keeps the record's metadata and payload length, so it can be
                    // reported without the undecodable payload.
                    if (decoded instanceof DecodeSuccess) {
                        decodedItems.add(((DecodeSuccess) decoded).item);
                    } else if (decoded instanceof DecodeFailure) {
                        FailedEntry failedEntry = new FailedEntry();
                        failedEntry.type = mutationRecord.type;
                        failedEntry.enqueuedAt = mutationRecord.enqueuedAt;
                        failedEntry.syncGroupId = mutationRecord.syncGroupId;
                        failedEntry.state = mutationRecord.state;
                        failedEntry.retryCount = mutationRecord.retryCount;
                        failedEntry.payloadSize = mutationRecord.payload.length;
                        failedEntry.reason = ((DecodeFailure) decoded).reason;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        newArrayList.add(failedEntry);
                    } else {
                        throw CoroutineUtils.unexpectedState();
                    }
                }
                GrowableList freeze = ListCopier2.freeze(decodedItems);
                lightweightQuickPerformanceLogger.markerPoint(554571104, i, "mutation_deserialization_end");
                // Totals cover all records. Example: three rows with payloads of 20, 30 and 10
                // bytes, where only the 10-byte row has an unknown type, give recordCount 3,
                // failureCount 1, payloadBytes 60 and failureBytes 10.
                int recordCount = list.size();
                int failureCount = newArrayList.size();
                long payloadBytes = 0L;
                for (Object record : list) {
                    payloadBytes += (long) ((MutationRecord) record).payload.length;
                }
                long failureBytes = 0L;
                for (Object failed : newArrayList) {
                    failureBytes += (long) ((FailedEntry) failed).payloadSize;
                }
                LoadHooks hooks = new LoadHooks(EmptyDetails.INSTANCE);
                loadResult = new LoadResult(hooks, freeze, newArrayList, recordCount, failureCount, payloadBytes, failureBytes);
            } catch (Throwable th) {
                TraceSection.endSection(80168689);
                throw th;
            }
            TraceSection.endSection(-699021724);
            lightweightQuickPerformanceLogger.markerPoint(554571104, i, "in_memory_store_population_start");
            List list2 = loadResult.items;
            ArrayList newArrayList2 = CollectionFactory.newArrayList();
            Iterator it = list2.iterator();
            while (it.hasNext()) {
                MutationItem mutationItem2 = (MutationItem) it.next();
                // insertMutation returns null for an id already in memory, so a repeated load
                // neither overwrites live items nor returns them again.
                if (insertMutation(mutationItem2, this) != null) {
                    newArrayList2.add(mutationItem2);
                }
            }
            lightweightQuickPerformanceLogger.markerPoint(554571104, i, "in_memory_store_population_end");
            int i4 = loadResult.recordCount;
            int i5 = loadResult.failureCount;
            List list3 = loadResult.failures;
            long j3 = loadResult.payloadBytes;
            long j4 = loadResult.failureBytes;
            LoadHooks loadHooks = loadResult.hooks;
            Preconditions2.requireNonNullValue(list3);
            Preconditions2.requireNonNullField(loadHooks);
            // The result is rebuilt around the filtered item list while hooks, failures and all
            // counts carry over, so recordCount can exceed the number of returned items.
            return new LoadResult(loadHooks, newArrayList2, list3, i4, i5, j3, j4);
        }
    }

    /**
     * Picks the next item to run: the due queued item with the smallest enqueuedAt across groups,
     * or null if there is none. Example: for A = [completed, queued at 5 and due] and B = [queued
     * at 3 but not yet due, queued at 1], B offers nothing and A's item is returned. A group whose
     * executing item comes before its queued ones also yields nothing.
     */
    public final synchronized MutationItem peekNextQueued() {
        Iterator it = this.entriesByGroup.values().iterator();
        MutationItem mutationItem = null;
        // Only the first executing or queued item of each group is considered.
        nextGroup:
        while (it.hasNext()) {
            LinkedHashMap linkedHashMap = (LinkedHashMap) IteratorSupport.nextValue(it);
            // The clock is read once per group, so every item of a group is compared with the same
            // instant.
            long currentTimeMillis = System.currentTimeMillis();
            Iterator it2 = CollectionFactory.valuesIterator(linkedHashMap);
            while (it2.hasNext()) {
                MutationItem mutationItem2 = (MutationItem) IteratorSupport.nextValue(it2);
                switch (mutationItem2.state) {
                    case "executing":
                        continue nextGroup;
                    case "queued":
                        // An availableAt equal to now counts as due. The strict comparison on
                        // enqueuedAt keeps the earlier-visited group on ties, and the order in
                        // which groups are visited follows the HashMap.
                        if (mutationItem2.availableAt <= currentTimeMillis && (mutationItem == null || mutationItem2.enqueuedAt < mutationItem.enqueuedAt)) {
                            mutationItem = mutationItem2;
                        }
                        continue nextGroup;
                    default:
                        continue;
                }
            }
        }
        return mutationItem;
    }

    /**
     * Resolves the id to its group key and then to the item in that group; returns null when
     * either step misses.
     */
    public final synchronized MutationItem getById(String str) {
        String str2 = (String) this.groupById.get(str);
        if (str2 != null) {
            LinkedHashMap linkedHashMap = (LinkedHashMap) this.entriesByGroup.get(str2);
            if (linkedHashMap != null) {
                return (MutationItem) linkedHashMap.get(str);
            }
            return null;
        }
        return null;
    }

    /**
     * Removes the id from both maps and drops the group map when it becomes empty. A disk-store
     * task naming this id is queued only when an item was actually removed; an unknown id returns
     * null.
     */
    public final synchronized MutationItem removeById(String str) {
        MutationItem mutationItem;
        Preconditions2.requireNonNullAt(str, 0);
        String str2 = (String) this.groupById.remove(str);
        if (str2 != null) {
            LinkedHashMap linkedHashMap = (LinkedHashMap) this.entriesByGroup.get(str2);
            if (linkedHashMap != null) {
                mutationItem = (MutationItem) linkedHashMap.remove(str);
                if (linkedHashMap.isEmpty()) {
                    this.entriesByGroup.remove(str2);
                }
            } else {
                mutationItem = null;
            }
            if (mutationItem != null) {
                MutationDiskStore mutationDiskStore = this.storeIo;
                mutationDiskStore.writer.enqueue(new DiskStoreTask(mutationDiskStore, Collections.singletonList(str), null, 2));
            }
        } else {
            mutationItem = null;
        }
        return mutationItem;
    }

    /**
     * Removes every item the predicate accepts, except executing items, which stay even when
     * matched, and returns the removed items. Removal goes through the value iterators so the maps
     * can shrink while being walked. Emptied groups are dropped, and one disk-store task for the
     * whole batch is queued only when something was removed.
     */
    public final synchronized ArrayList removeMatching(Function1 function1) {
        ArrayList newArrayList = CollectionFactory.newArrayList();
        Iterator values = CollectionFactory.valuesIterator(this.entriesByGroup);
        while (values.hasNext()) {
            LinkedHashMap linkedHashMap = (LinkedHashMap) IteratorSupport.nextValue(values);
            Iterator values2 = CollectionFactory.valuesIterator(linkedHashMap);
            while (values2.hasNext()) {
                MutationItem mutationItem = (MutationItem) IteratorSupport.nextValue(values2);
                if (CollectionFactory.unboxBoolean(function1.invoke(mutationItem)) && !"executing".equals(mutationItem.state)) {
                    newArrayList.add(mutationItem);
                    this.groupById.remove(mutationItem.mutationId);
                    values2.remove();
                }
            }
            if (linkedHashMap.isEmpty()) {
                values.remove();
            }
        }
        if (!newArrayList.isEmpty()) {
            MutationDiskStore mutationDiskStore = this.storeIo;
            ArrayList copyOf = ListCopier2.copyOf(newArrayList);
            Iterator it = newArrayList.iterator();
            while (it.hasNext()) {
                copyOf.add(((MutationItem) it.next()).mutationId);
            }
            mutationDiskStore.writer.enqueue(new DiskStoreTask(mutationDiskStore, copyOf, null, 2));
        }
        return newArrayList;
    }

    /**
     * Only while the id is still stored, sets the new state on the given item and queues a
     * disk-store task carrying a copy of the item with that state. For an id no longer stored it
     * changes nothing and returns false.
     */
    public final boolean updateStatus(MutationItem mutationItem, String str) {
        boolean containsKey;
        synchronized (this) {
            String str2 = mutationItem.mutationId;
            containsKey = this.groupById.containsKey(str2);
            if (containsKey) {
                mutationItem.state = str;
                MutationDiskStore mutationDiskStore = this.storeIo;
                int i = mutationItem.syncGroupId;
                long j = mutationItem.enqueuedAt;
                MutationData mutationData = mutationItem.data;
                String str3 = mutationItem.queueName;
                FlowTrace flowTrace = mutationItem.trace;
                int i2 = mutationItem.retryCount;
                long j2 = mutationItem.availableAt;
                Preconditions2.requireNonNullAt(str2, 0);
                Preconditions2.requireNonNullValue(mutationData);
                MutationItem mutationItem3 = new MutationItem(mutationData, flowTrace, str2, str, str3, i, i2, j, j2);
                mutationDiskStore.writer.enqueue(new DiskStoreTask(mutationDiskStore, mutationItem3, null, 3));
            }
        }
        return containsKey;
    }

    public final synchronized boolean containsId(String str) {
        Preconditions2.requireNonNull(str);
        return this.groupById.containsKey(str);
    }
}
