/*
 * A ViewNodeInfo for a subcomposition node, described by a name, a call chain, bounds and a
 * Sequence of children. All four fields take part in equality and in the hash, and toString
 * lists them in the same order.
 */
package app.messaging;

import kotlin.sequences.Sequence;

import java.util.List;

public final class SubcompositionInfo extends ViewNodeInfo {
    public Rect2 bounds;
    public String name;
    public List callChain;
    /**
     * The children are held as a Sequence, and equality and hashing use that object itself
     * rather than any items it yields.
     */
    public Sequence children;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SubcompositionInfo) {
                SubcompositionInfo other = (SubcompositionInfo) o;
                // The order of these checks only short-circuits work. All four fields must be
                // equal for the result to be true.
                if (Checks.areEqual(name, other.name) &&
                    Checks.areEqual(callChain, other.callChain) &&
                    Checks.areEqual(bounds, other.bounds) &&
                    Checks.areEqual(children, other.children)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash folds the fields in the order name, callChain, bounds, children, and each
        // helper takes the running result as its seed. If a field is added to equals, add it here
        // too so that equal objects keep equal hashes.
        int result = DataHelpers.stringHashCode(name);
        result = CommonHelpers.combineWithSeed(callChain, result);
        result = CommonHelpers.combineWithSeed(bounds, result);
        return DataHelpers.combineHash(children, result);
    }

    @Override
    public String toString() {
        String arg1 = name;
        List arg2 = callChain;
        Rect2 arg3 = bounds;
        // The text is built as name, callChain and bounds through chained appends. appendPair
        // then adds children and closes the text.
        return BooleanHelper.appendPair(", children=", children, CollectionFactory.builderWithString("SubcompositionInfo(name=", arg1).append(", callChain=").append(arg2).append(", bounds=").append(arg3));
    }
}
