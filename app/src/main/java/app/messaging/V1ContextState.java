/*
 * Pairs a name with a boolean flag; equality also requires Preconditions2.checkFlag() to return
 * true.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class V1ContextState extends DataClassSuper {

    public String name;

    public boolean flag;

    @Override
    public boolean equals(Object other) {
        // checkFlag runs only after the names match, because && stops at the first false operand.
        return this == other ||
               (other instanceof V1ContextState &&
                Preconditions2.areEqual(this.name, ((V1ContextState) other).name) &&
                Preconditions2.checkFlag() && this.flag == ((V1ContextState) other).flag);
    }

    @Override
    public int hashCode() {
        // stringHash(name) is multiplied by 961 (31 * 31) before combineBoolean folds in the flag.
        return BooleanHashHelper.combineBoolean(this.flag, CoroutineUtils.stringHash(this.name) * 31 * 31);
    }

    public V1ContextState() {
        super(0);
    }
}
