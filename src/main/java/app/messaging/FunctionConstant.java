/*
 * Holds ConstantFunction.INSTANCE; the field is not final, so it can be reassigned.
 */
package app.messaging;

import com.google.common.base.Function;

public abstract class FunctionConstant {
    public static Function function = ConstantFunction.INSTANCE;
}
