/*
 * One shared Function0, a LazyProvider2 constructed with 21.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public abstract class DefaultFunctionHolder {

   public static final Function0 defaultFunction = new LazyProvider2(21);
}
