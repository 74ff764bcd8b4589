/*
 * Pairs a required string key with an optional boxed priority and a callback, and keys equality
 * and hash on all three. The constructor rejects only a null key; priority and callback are stored
 * as given. The hash also feeds in a label chosen from the priority.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlin.jvm.functions.Function1;

public final class PrioritizedCallback extends DataClassSuper {
    public final Function1 callback;
    public final String key;
    public final Integer priority;

    public PrioritizedCallback(Integer num, String str, Function1 function1) {
        super(0);
        // Only key is checked; priority and callback may be stored as null.
        Preconditions2.checkNotNull(str);
        this.key = str;
        this.priority = num;
        this.callback = function1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PrioritizedCallback)) return false;

        PrioritizedCallback other = (PrioritizedCallback) obj;
        // priorities are shared boxed constants, so they are compared by reference
        return Preconditions2.areEqual(this.key, other.key) &&
                this.priority == other.priority &&
                Preconditions2.areEqual(this.callback, other.callback);
    }

    @Override
    public int hashCode() {
        String label;
        // The boxed priority is unboxed here for both the label choice and the combine step that
        // follows.
        int priority = this.priority;
        // Only priority 1 yields "Secondary"; every other value, including 0 or 2, yields
        // "Primary".
        if (1 == priority) {
            label = "Secondary";
        } else {
            label = "Primary";
        }

        int hash1 = CoroutineUtils.stringHash(this.key);
        // The label, the raw priority and the key hash are combined together, so priorities with
        // the same label still give different hashes.
        int hash2 = BundleReader.combineNamed(label, priority, hash1);
        // The callback is folded in last, on top of the key and priority result.
        return CoroutineUtils.combineHash(this.callback, hash2);
    }
}
