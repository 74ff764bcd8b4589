/*
 * Pairs a no-argument callback with a flag; equals and hashCode cover both fields, so the
 * callback's own equality matters.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlin.jvm.functions.Function0;

public final class CallbackFlagHolder2 extends DataClassSuper {
    public Function0 callback;
    public boolean flag;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // The cheap flag test runs first; callbacks that are distinct instances count as equal
            // only if their type's equals says so.
            return (obj instanceof CallbackFlagHolder2) && this.flag == ((CallbackFlagHolder2) obj).flag && ObjectChecks.areEqual(this.callback, ((CallbackFlagHolder2) obj).callback);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The flag starts the hash and the callback is folded in, so a callback whose hash varies
        // per instance makes otherwise equal holders hash apart.
        int flagHash = BooleanHashHelper.hashHead(this.flag);
        return HashHelpers.hashTail(this.callback, flagHash);
    }

    public CallbackFlagHolder2() {
        super(0);
    }
}
