/*
 * Holds an atomic map owner, a raw set, a one-argument change callback and a three-argument update
 * callback, without invoking any of them.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FunctionHolder5 {
   public AtomicMap owner;
   public java.util.Set set;
   public Function1 onChange;
   public Function3 onUpdate;
}
