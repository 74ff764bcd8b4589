/*
 * Serializable response that wraps one DTGenericError, so its equality and hash are those of the
 * error.
 */
package com.facebook.neko.directinstall.digitalturbine;

import app.messaging.MessagingUtils2;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class DTGenericErrorResponse extends DataClassSuper {
   public static final DTGenericErrorResponse$Companion Companion = new DTGenericErrorResponse$Companion(0);
   public DTGenericError error;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DTGenericErrorResponse) {
            DTGenericErrorResponse response = (DTGenericErrorResponse)other;
            if (Preconditions2.areEqual(this.error, response.error)) {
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
      // error is hashed with no null check, so it must be set before the response is hashed.
      return this.error.hashCode();
   }

   @Override
   public String toString() {
      // The error is printed under the label data= inside parentheses.
      return MessagingUtils2.formatWithParen("DTGenericErrorResponse(data=", this.error);
   }

   public DTGenericErrorResponse() {
      super(0);
   }
}
