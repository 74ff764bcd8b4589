/*
 * Mutable triple of a source, a count and an enabled flag, compared on all three. The no-argument
 * constructor leaves them at null, zero and false.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ScopedFlag extends DataClassSuper {

    public FillContext source;
    public int count;
    public boolean enabled;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ScopedFlag) && Preconditions2.areEqual(this.source, ((ScopedFlag) obj).source) && this.count == ((ScopedFlag) obj).count && this.enabled == ((ScopedFlag) obj).enabled;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are chained in declaration order: the source hash times 31 plus count, times 31
        // again, then combined with the flag by BooleanHashHelper.combineBoolean.
        return BooleanHashHelper.combineBoolean(this.enabled, (StringFormatter3.hashObject(this.source) * 31 + this.count) * 31);
    }

    public ScopedFlag() {
        super(0);
    }

    public ScopedFlag(FillContext source, int count, boolean enabled) {
        super(0);
        this.source = source;
        this.count = count;
        this.enabled = enabled;
    }
}
