/*
 * Creates one Function1 via DispatchFunction7.create(154) at class load and shares it.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public abstract class DefaultFunction {
    public static final Function1 defaultFunction = DispatchFunction7.create(154);
}
