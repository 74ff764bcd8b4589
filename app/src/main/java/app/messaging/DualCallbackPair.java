/*
 * Same shape as DualCallback, with two nullable no-argument callbacks under different field names.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class DualCallbackPair {
    public Function0 onShow;

    public Function0 onHide;
}
