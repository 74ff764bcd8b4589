/*
 * Wraps a Set of values and exposes a shared DEFAULT instance built in the static initializer.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptySet;

public final class InboxSearchConfig extends DataClassSuper {

    public static final InboxSearchConfig DEFAULT;

    public java.util.Set values;

    static {
        // DEFAULT's values is set to EmptySet.INSTANCE, so the shared instance never carries a
        // null set.
        EmptySet empty = EmptySet.INSTANCE;
        InboxSearchConfig config = new InboxSearchConfig();
        config.values = empty;
        // store fence so the field write is visible before the instance is published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        DEFAULT = config;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InboxSearchConfig)) {
            return false;
        }
        InboxSearchConfig o = (InboxSearchConfig) other;
        if (Preconditions2.areEqual(this.values, o.values)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // values is dereferenced directly, so hashCode throws NullPointerException if it is still
        // null. That is how an instance from the public constructor starts until values is
        // assigned.
        return this.values.hashCode();
    }

    public InboxSearchConfig() {
        super(0);
    }
}
