/*
 * Holds a thread's key, participant, metadata and summary objects together with loading,
 * staleness, paging and more-available flags, and gives them value-based equals and hashCode.
 * hashCode seeds from the thread key and then folds each remaining field into the running hash in
 * declaration order, using the boolean helper for flags and the object helpers for references.
 * equals compares the same fields in the same order and returns at the first difference. All
 * fields are public and mutable, so an instance must not change while it sits in a hashed
 * collection.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadSyncState5 extends DataClassSuper {
    public ThreadKey threadKey;
    public ResultState participantList;
    public BotEntryModel threadMetadata;
    public BotCardMode threadSummary;
    public boolean isLoading;
    public ThreadItem2 syncStatus;
    /**
     * Page cursor; hashCode takes it through MessagingHelpers2.safeHash and equals through
     * Preconditions2.areEqual, so both calls must change together if its type changes.
     */
    public String pageToken;
    public boolean isStale;
    public boolean hasMore;

    @Override
    public int hashCode() {
        int hash = 0;
        // 1. Hash the threadKey property
        hash = CoroutineUtils.nullSafeHashObject(threadKey);
        // 2. Hash the participantList property
        hash = StringFormatter3.combineObjectHash(participantList, hash);
        // 3. Hash the threadMetadata property
        hash = (hash + StringFormatter3.objectHash(threadMetadata)) * 31;
        // 4. Hash the threadSummary property
        hash = StringFormatter3.combineObjectHash(threadSummary, hash);
        // 5. Hash the isLoading property
        hash = BooleanHashHelper.combineBooleanHash(isLoading, hash);
        // 6. Hash the syncStatus property
        hash = StringFormatter3.combineObjectHash(syncStatus, hash);
        // 7. Hash the pageToken property
        hash = (hash + MessagingHelpers2.safeHash(pageToken)) * 31;
        // 8. Hash the isStale property
        hash = BooleanHashHelper.combineBooleanHash(isStale, hash);
        // 9. Hash the hasMore property
        hash = BooleanHashHelper.combineBooleanHashSecond(hasMore, hash);
        // hasMore is the only field folded in with combineBooleanHashSecond; isLoading and isStale
        // use combineBooleanHash.
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        // 1. Perform primary equality checks
        if (this == other) {
            return true;
        }
        // 2. Check if the other object is of the same class type
        if (!(other instanceof ThreadSyncState5)) {
            return false;
        }
        // 3. Check equality of the threadKey properties
        ThreadSyncState5 otherCast = (ThreadSyncState5) other;
        // Reference fields go through Preconditions2.areEqual and flags through direct comparison.
        // A new field must be added both here and in hashCode, or objects that compare equal could
        // hash differently.
        if (!Preconditions2.areEqual(this.threadKey, otherCast.threadKey)) {
            return false;
        }
        // 4. Check equality of the participantList properties
        if (!Preconditions2.areEqual(this.participantList, otherCast.participantList)) {
            return false;
        }
        // 5. Check equality of the threadMetadata properties
        if (!Preconditions2.areEqual(this.threadMetadata, otherCast.threadMetadata)) {
            return false;
        }
        // 6. Check equality of the threadSummary properties
        if (!Preconditions2.areEqual(this.threadSummary, otherCast.threadSummary)) {
            return false;
        }
        // 7. Check equality of the isLoading properties
        if (this.isLoading !=  otherCast.isLoading) {
            return false;
        }
        // 8. Check equality of the syncStatus properties
        if (!Preconditions2.areEqual(this.syncStatus, otherCast.syncStatus)) {
            return false;
        }
        // 9. Check equality of the pageToken properties
        if (!Preconditions2.areEqual(this.pageToken, otherCast.pageToken)) {
            return false;
        }
        // 10. Check equality of the isStale properties
        if (this.isStale !=  otherCast.isStale) {
            return false;
        }
        // 11. Check equality of the hasMore properties
        boolean isCompatible = this.hasMore ==  otherCast.hasMore;
        return isCompatible;
    }

    public ThreadSyncState5() {
        super(0);
    }
}
