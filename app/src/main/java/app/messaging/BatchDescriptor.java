/*
 * Immutable value holding a versioned key and four untyped lists, compared and hashed on all five
 * fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class BatchDescriptor extends DataClassSuper {
    public final VersionedKey key;
    public final List names;
    public final List records;
    public final List requests;
    public final List tasks;

    /**
     * The key comes first in the argument list, but the lists are assigned in order to names,
     * records, requests and tasks, so callers must pass them in that order.
     */
    public BatchDescriptor(VersionedKey versionedKey, List list, List list2, List list3, List list4) {
        super(0);
        this.names = list;
        this.records = list2;
        this.requests = list3;
        this.key = versionedKey;
        this.tasks = list4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BatchDescriptor) {
                BatchDescriptor batchDescriptor = (BatchDescriptor) obj;
                // Equality needs all five fields to match pairwise through NullChecks.areEqual;
                // the identity check above settles the same-instance case.
                return NullChecks.areEqual(this.names, batchDescriptor.names) && NullChecks.areEqual(this.records, batchDescriptor.records) && NullChecks.areEqual(this.requests, batchDescriptor.requests) && NullChecks.areEqual(this.key, batchDescriptor.key) && NullChecks.areEqual(this.tasks, batchDescriptor.tasks);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields names, records, requests, key and tasks in turn, each helper
        // taking the running value from the step before.
        int i = CommonHelpers.hashOf(this.names);
        int i1 = HashHelpers.combineHash(this.records, i);
        int i2 = HashHelpers.combineHash(this.requests, i1);
        int i3 = HashHelpers.combineHash(this.key, i2);
        return CommonHelpers.addListHash(this.tasks, i3);
    }
}
