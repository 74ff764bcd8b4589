package app.messaging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Stateless shared reference to toInt; the argument is parsed as a String.
 */
public final class StringToIntFunctionE extends FunctionReferenceImpl implements Function1 {
   public static final StringToIntFunctionE INSTANCE = new StringToIntFunctionE();

   public StringToIntFunctionE() {
      super(1, CharSequenceHelpers.class, "toInt", "toInt(Ljava/lang/String;)I", 1);
   }

   @Override
   public final Object invoke(Object value) {
      return CharSequenceHelpers.toInt((String) value);
   }
}
