/*
 * Holds a thread-summary flag that marks whether sharing is limited. Its equality and hash depend
 * on that single boolean, so any two instances with the same flag value are interchangeable.
 */
package com.facebook.xapp.messaging.threadview.model.limitsharing;

import app.messaging.BooleanHashHelper;
import app.messaging.MetadataKey;
import app.messaging.ThreadSummaryMetadata;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LimitSharingThreadSummaryMetadata extends DataClassSuper implements ThreadSummaryMetadata {
    /**
     * The key is built from this class object with a null second argument, and it is shared by
     * every instance.
     */
    public static final MetadataKey LOGGER = new MetadataKey(LimitSharingThreadSummaryMetadata.class, null);
    public final boolean limited;

    public LimitSharingThreadSummaryMetadata(boolean z) {
        super(0);
        this.limited = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LimitSharingThreadSummaryMetadata) {
            if (this.limited == ((LimitSharingThreadSummaryMetadata) obj).limited) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is taken from the flag alone, which keeps it consistent with equals.
        return BooleanHashHelper.hashBoolean(this.limited);
    }
}
