/*
 * Adapts a NullStateSections target to the MutateFunction interface, so a sectioned ImmutableList
 * is filtered by handing it to the target's filterNullStateSections method. Equality and hashing
 * both go through a function reference to that method on the target, so two adapters compare equal
 * when their references do.
 */
package app.messaging;

import kotlin.Function;
import com.google.common.collect.ImmutableList;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NullStateSectionFilter implements kotlin.jvm.internal.FunctionAdapter, MutateFunction {
    public final NullStateSections target;

    public NullStateSectionFilter(NullStateSections nullStateSections) {
        this.target = nullStateSections;
    }

    @Override
    public final ImmutableList filterItems(ImmutableList sectionedList) {
        return this.target.filterNullStateSections(sectionedList);
    }

    public final boolean equals(Object obj) {
        // Only objects that are both a MutateFunction and a FunctionAdapter can be equal; anything
        // else, including null, returns false.
        if ((obj instanceof MutateFunction) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
            return getFunctionDelegate().equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function getFunctionDelegate() {
        // A new reference object is built on every call, with arity 1, bound to the target and
        // described by the method's name and JVM signature.
        return new FunctionReferenceImpl(1, this.target, NullStateSections.class, "filterNullStateSections", "filterNullStateSections(Lcom/google/common/collect/ImmutableList;)Lcom/google/common/collect/ImmutableList;", 0);
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
