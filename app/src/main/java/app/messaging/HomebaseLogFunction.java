/*
 * The function a homebase event logger hands to FunctionRunnable3, which invokes it on run.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public interface HomebaseLogFunction extends Function0 {
}
