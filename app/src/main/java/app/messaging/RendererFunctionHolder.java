/*
 * Pairs a ViewRenderer with a one-argument Kotlin callback; both start null.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class RendererFunctionHolder {
    public ViewRenderer renderer;
    public Function1 callback;
}
