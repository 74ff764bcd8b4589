/*
 * Serializable error with a numeric code and a message. Two errors are equal only when both the
 * code and the message match.
 */
package com.facebook.neko.directinstall.digitalturbine;

import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;
import app.messaging.Strings2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class DTGenericError extends DataClassSuper {
   public static final DTGenericError$Companion Companion = new DTGenericError$Companion(0);
   public int code;
   public String message;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DTGenericError) {
            DTGenericError error = (DTGenericError)other;
            if (this.code == error.code && Preconditions2.areEqual(this.message, error.message)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The message hash is seeded with code*31. For example, code 3 seeds the message hash with
      // 93.
      return MessagingHelpers2.hashWithSeed(this.message, this.code * 31);
   }

   @Override
   public String toString() {
      // The code is printed first, then the message, and a closing parenthesis ends the output.
      return Strings2.concatIntStringStringStringString(this.code, "DTGenericError(code=", ", message=", this.message, ")");
   }

   public DTGenericError() {
      super(0);
   }
}
