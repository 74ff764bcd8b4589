/*
 * Shared, stateless function object whose invoke passes the raw argument to AnimationHelper.asInt
 * and returns that result. The superclass metadata only describes a toInt reference on
 * CharSequenceHelpers.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StringToIntFunctionD extends FunctionReferenceImpl implements Function1 {
   public static final StringToIntFunctionD INSTANCE = new StringToIntFunctionD();

   public StringToIntFunctionD() {
      super(1, CharSequenceHelpers.class, "toInt", "toInt(Ljava/lang/String;)I", 1);
   }

   @Override
   public final Object invoke(Object value) {
      return AnimationHelper.asInt(value);
   }
}
