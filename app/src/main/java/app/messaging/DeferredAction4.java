/*
 * Immutable entry pairing a string key and a flag with a Function0 callback, which is stored here
 * but never invoked. Equality includes the callback object, so entries holding different callback
 * instances are equal only if the callback's own equals says so.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlin.jvm.functions.Function0;

public final class DeferredAction4 extends DataClassSuper {
    public final Function0 callback;
    public final boolean flag;
    public final String key;

    public DeferredAction4(String str, Function0 function0, boolean z) {
        super(0);
        // The key and the callback are both checked before any field is set.
        Preconditions2.checkNotNull(str);
        Preconditions2.checkNotNullArgument(function0);
        this.key = str;
        this.flag = z;
        this.callback = function0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeferredAction4)) {
            return false;
        }
        DeferredAction4 deferredAction4 = (DeferredAction4) obj;
        return Preconditions2.areEqual(this.key, deferredAction4.key) && this.flag == deferredAction4.flag && Preconditions2.areEqual(this.callback, deferredAction4.callback);
    }

    public int hashCode() {
        // Seeds with the key's string hash, mixes the flag in through mixBooleanSeed, then
        // combines the callback.
        return CoroutineUtils.combineHash(this.callback, BooleanHashHelper.mixBooleanSeed(this.flag, CoroutineUtils.stringHash(this.key)));
    }
}
