/*
 * Holds a dispatch function with selector 27 and a long that packs the bounds 0 and
 * Integer.MAX_VALUE twice.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public abstract class ClampHolderA {

    public static final Function1 function;
    public static final long range;


    static {
        function = HatchDispatchFunction.create(27);
        range = ConstraintsFactory.packConstraints(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE);
    }

}
