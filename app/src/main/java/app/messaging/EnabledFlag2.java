/*
 * Immutable boolean flag, keyed by TYPE_INFO for use as a ValueHolder24 value. The no-argument
 * constructor gives false.
 */
package app.messaging;

import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public final class EnabledFlag2 extends DataClassSuper implements ValueHolder24 {
    public static final MetadataKey TYPE_INFO;
    public final boolean enabled;

    static {
        // Reading HeterogeneousMap.CREATOR forces that class to initialize before TYPE_INFO is
        // created.
        Parcelable.Creator creator = HeterogeneousMap.CREATOR;
        TYPE_INFO = new MetadataKey(EnabledFlag2.class, null);
    }

    public EnabledFlag2() {
        this(false);
    }

    public EnabledFlag2(final boolean enabled) {
        super(0);
        this.enabled = enabled;
    }

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            // Two flags are equal exactly when their enabled values match.
            return other instanceof EnabledFlag2 && this.enabled == ((EnabledFlag2)other).enabled;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return BooleanHashHelper.hash(this.enabled);
    }
}
