/*
 * Serializable response that wraps a single DTSession, so its equality and hash are those of the
 * session.
 */
package com.facebook.neko.directinstall.digitalturbine;

import app.messaging.MessagingUtils2;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class DTAuthResponse extends DataClassSuper {
   public static final DTAuthResponse$Companion Companion = new DTAuthResponse$Companion(0);
   public DTSession session;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DTAuthResponse) {
            DTAuthResponse response = (DTAuthResponse)other;
            if (Preconditions2.areEqual(this.session, response.session)) {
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
      // session is hashed with no null check, so it must be set before the response is hashed.
      return this.session.hashCode();
   }

   @Override
   public String toString() {
      // The session is printed under the label data=, followed by a closing parenthesis.
      return MessagingUtils2.formatWithParen("DTAuthResponse(data=", this.session);
   }

   public DTAuthResponse() {
      super(0);
   }
}
