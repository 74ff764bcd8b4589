/*
 * Holds a reassignable static Function0, obtained from StringRes.createFunction at class load.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public abstract class LazyFunctionHolder {
    public static Function0 factory = StringRes.createFunction(162);
}
