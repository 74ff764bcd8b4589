/*
 * Serializable record that identifies an application by its package name alone. Equality and
 * hashing both depend only on that string.
 */
package com.facebook.neko.directinstall.digitalturbine;

import app.messaging.CoroutineUtils;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class DTApplication extends DataClassSuper {
   public static final DTApplication$Companion Companion = new DTApplication$Companion(0);
   public String packageName;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DTApplication) {
            DTApplication application = (DTApplication)other;
            if (Preconditions2.areEqual(this.packageName, application.packageName)) {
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
      // packageName is hashed directly with no null check, so it must be set before the object is
      // hashed or put in a hash-based collection.
      return this.packageName.hashCode();
   }

   @Override
   public String toString() {
      // The output is the package name wrapped in the DTApplication( label.
      return CoroutineUtils.formatWithLabel("DTApplication(packageName=", this.packageName);
   }

   public DTApplication() {
      super(0);
   }
}
