/*
 * Pairs a name with a Function0 callback; the callback is only compared and hashed as an object,
 * never invoked.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlin.jvm.functions.Function0;

public final class ActionItem3 extends DataClassSuper {
    public String name;
    public Function0 callback;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof ActionItem3) {
            ActionItem3 other = (ActionItem3) obj;
            // The name is checked first, and the callback is compared only if the names match.
            return Preconditions2.areEqual(this.name, other.name) && Preconditions2.areEqual(this.callback, other.callback);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The name's hash is the seed, and combineHash folds the callback's hash in on top of it.
        return CoroutineUtils.combineHash(this.callback, CoroutineUtils.hashCodeOrZero(this.name));
    }

    public ActionItem3() {
        super(0);
    }
}
