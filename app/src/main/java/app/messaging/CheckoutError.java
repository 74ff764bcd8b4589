package app.messaging;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

/** A failed checkout step: its error code (CREDENTIAL_ID_MISSING, ID_TOKEN_EMPTY …) and message. */
public final class CheckoutError {
   public final String errorCode;
   public final String message;

   public CheckoutError(String errorCode, String message) {
      this.errorCode = errorCode;
      this.message = message;
   }

   /** Hands a new error of this code and message to the caller's error setter. */
   public static void report(String errorCode, String message, Function1 errorSetter) {
      errorSetter.invoke(new CheckoutError(errorCode, message));
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof CheckoutError)) {
         return false;
      }
      CheckoutError error = (CheckoutError) other;
      return Objects.equals(errorCode, error.errorCode) && Objects.equals(message, error.message);
   }

   @Override
   public int hashCode() {
      return Objects.hash(errorCode, message);
   }

   @Override
   public String toString() {
      return "CheckoutError(errorCode=" + errorCode + ", message=" + message + ")";
   }
}
