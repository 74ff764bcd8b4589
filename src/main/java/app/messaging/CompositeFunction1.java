/*
 * Builds a composite of Function1 values. The first element is always IdentityFunctions.INSTANCE,
 * followed by the caller's functions in their given order, and the resulting array goes to the
 * base class.
 */
package app.messaging;

import java.util.AbstractCollection;

import kotlin.jvm.functions.Function1;

public final class CompositeFunction1 extends CompositeFunctionBase {
    public CompositeFunction1(Function1... function1Arr) {
        super(collect(function1Arr));
    }

    private static Function1[] collect(Function1... function1Arr) {
        ArgsCollector argsCollector = new ArgsCollector(2);
        Function1 function1 = IdentityFunctions.INSTANCE;
        AbstractCollection abstractCollection = argsCollector.items;
        abstractCollection.add(function1);
        argsCollector.addAll(function1Arr);
        // Example: passing f and g gives [IdentityFunctions.INSTANCE, f, g]. Passing nothing gives
        // a one-element array.
        return (Function1[]) abstractCollection.toArray(new Function1[abstractCollection.size()]);
    }
}
