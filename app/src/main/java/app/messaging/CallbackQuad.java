/*
 * Groups an owner with start and stop callbacks and a one-argument change callback; the class only
 * stores them and never invokes them.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackQuad {
   public CallbackOwner owner;
   public Function0 onStart;
   public Function0 onStop;
   public Function1 onChange;
}
