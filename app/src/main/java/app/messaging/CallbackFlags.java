/*
 * Holds start and stop callbacks as no-argument functions, plus enabled and visible flags that
 * default to false.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class CallbackFlags {
   public Function0 onStart;
   public Function0 onStop;
   public boolean enabled;
   public boolean visible;
}
