package app.messaging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Stateless shared reference to toInt; the argument is cast to String and parsed.
 */
public final class StringToIntFunctionC extends FunctionReferenceImpl implements Function1 {
   public static final StringToIntFunctionC INSTANCE = new StringToIntFunctionC();

   public StringToIntFunctionC() {
      super(1, CharSequenceHelpers.class, "toInt", "toInt(Ljava/lang/String;)I", 1);
   }

   @Override
   public final Object invoke(Object value) {
      return CharSequenceHelpers.toInt((String) value);
   }
}
