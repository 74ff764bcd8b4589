/*
 * Serializable record of a failed installation, holding a numeric code, a message and the affected
 * DTApplication. Equality checks the int code first, then the message, then the application.
 */
package com.facebook.neko.directinstall.digitalturbine;

import app.messaging.MessagingUtils2;
import app.messaging.CollectionFactory;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class DTInstallationError extends DataClassSuper {
   public static final DTInstallationError$Companion Companion = new DTInstallationError$Companion(0);
   public DTApplication application;
   public int code;
   public String message;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DTInstallationError) {
            DTInstallationError error = (DTInstallationError)other;
            if (this.code == error.code && Preconditions2.areEqual(this.message, error.message) && Preconditions2.areEqual(this.application, error.application)) {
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
      // The message hash is seeded with code*31, and the application's hash is added on top. For
      // example, code 2 gives a seed of 62.
      return StringFormatter3.seededHash(this.message, this.code * 31) + StringFormatter3.hashOf(this.application);
   }

   @Override
   public String toString() {
      int errorCode = this.code;
      String errorMessage = this.message;
      // The output lists the code first, then the message, then the application.
      return MessagingUtils2.appendWrapped(this.application, ", application=", CollectionFactory.newIntStringBuilder(errorCode, "DTInstallationError(code=").append(", message=").append(errorMessage));
   }

   public DTInstallationError() {
      super(0);
   }
}
