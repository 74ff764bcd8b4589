package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlin.jvm.functions.Function1;

/**
 * Holds a FlaggedItem2 source and a Function1 transform as one value. Equality and the hash
 * include the function object itself, alongside the source.
 */
public final class TransformHolder5 extends DataClassSuper {
    public FlaggedItem2 source;
    public Function1 transform;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TransformHolder5)) return false;
        TransformHolder5 other = (TransformHolder5) obj;
        // The transform goes through the same areEqual check as the source, so a match depends on
        // how the function objects compare, not on what they compute.
        return Preconditions2.areEqual(this.source, other.source)
                && Preconditions2.areEqual(this.transform, other.transform);
    }

    @Override
    public int hashCode() {
        int hash = CoroutineUtils.objectHash(this.source);
        return CoroutineUtils.combineHash(this.transform, hash);
    }

    public TransformHolder5() {
        super(0);
    }
}
