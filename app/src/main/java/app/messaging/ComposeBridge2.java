/*
 * Bridges to composable rendering: two static helpers wrap the key into a composable lambda with a
 * fixed numeric constant and pass it, with two functions and the flags, to renderComposable.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract interface ComposeBridge2 {

    public abstract void bindComposable(Object linearMatrixEditInfo, Object matrixEditInfo, Function3 count);

    /**
     * Differs from renderComposableB only in the constant given to composableLambda; first, second
     * and flags pass through unchanged.
     */
    public static void renderComposableA(
            ComposeBridge2 bridge, Object key,
            Function1 first, Function1 second,
            int flags)
    {
        bridge.renderComposable(
                first,
                second,
                ComposableHelpers.composableLambda(key, 802480018),
                flags);
    }
    public static void renderComposableB(
            ComposeBridge2 bridge, Object key,
            Function1 first, Function1 second,
            int flags)
    {
        bridge.renderComposable(
                first,
                second,
                ComposableHelpers.composableLambda(key, 2039820996),
                flags);
    }

    /**
     * Receives the wrapped content as a four-argument function.
     */
    public abstract void renderComposable(
            Function1 first, Function1 second,
            Function4 content,
            int flags);
}
