/*
 * Shared, stateless function object that converts its argument to a string and parses it with
 * Float.parseFloat. Text that is not a valid float throws NumberFormatException, and the result is
 * returned boxed.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StringToFloatFunction extends FunctionReferenceImpl implements Function1 {
   public static final StringToFloatFunction INSTANCE = new StringToFloatFunction();

   public StringToFloatFunction() {
      super(1, CharSequenceHelpers.class, "toFloat", "toFloat(Ljava/lang/String;)F", 1);
   }

   @Override
   public final Object invoke(Object value) {
      return Float.parseFloat(ResultWrapper.asString(value));
   }
}
