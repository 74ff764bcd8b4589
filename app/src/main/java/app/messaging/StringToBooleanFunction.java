/*
 * Shared, stateless function object that turns its argument into a string with
 * ResultWrapper.asString and returns MontageUtils.parseBooleanValue's result, boxed. The toBoolean
 * named in the metadata is not called by invoke.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StringToBooleanFunction extends FunctionReferenceImpl implements Function1 {
   public static final StringToBooleanFunction INSTANCE = new StringToBooleanFunction();

   public StringToBooleanFunction() {
      super(1, CharSequenceHelpers.class, "toBoolean", "toBoolean(Ljava/lang/String;)Z", 1);
   }

   @Override
   public final Object invoke(Object value) {
      return MontageUtils.parseBooleanValue(ResultWrapper.asString(value));
   }
}
