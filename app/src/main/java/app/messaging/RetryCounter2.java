/*
 * Holds a single maxRetries limit as a value object; two instances are equal and hash alike
 * whenever their limits match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class RetryCounter2 extends DataClassSuper {
   public int maxRetries;

   public RetryCounter2() {
      super(0);
      // The no-argument constructor starts the limit at 10, while the int constructor leaves it at
      // 0.
      this.maxRetries = 10;
      // Store fence so the field write is published before the object escapes.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   // Leaves the field at its default value.
   public RetryCounter2(int ignored) {
      super(0);
   }

   /**
    * The same instance gives true and another type gives false; otherwise only the two limits
    * decide.
    */
   public boolean equals(Object other) {
      boolean matched = true;
      boolean result = false;
      if(this != other) {
         if(other instanceof RetryCounter2) {
            RetryCounter2 that = (RetryCounter2)other;
            if(this.maxRetries == that.maxRetries) {
               result = matched;
            } else {
               result = false;
            }
         } else {
            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }

   public int hashCode() {
      // Integer.hashCode returns its int argument, so the hash is the limit itself; a limit of 10
      // hashes to 10.
      return Integer.hashCode(this.maxRetries);
   }
}
