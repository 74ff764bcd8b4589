/*
 * Serializable response that pairs a DTInstallationError with the task id it belongs to. Equality
 * requires both fields to match.
 */
package com.facebook.neko.directinstall.digitalturbine;

import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class DTInstallationErrorResponse extends DataClassSuper {
   public static final DTInstallationErrorResponse$Companion Companion = new DTInstallationErrorResponse$Companion(0);
   public DTInstallationError error;
   public String taskId;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DTInstallationErrorResponse) {
            DTInstallationErrorResponse response = (DTInstallationErrorResponse)other;
            if (Preconditions2.areEqual(this.error, response.error) && Preconditions2.areEqual(this.taskId, response.taskId)) {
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
      // The hash is the unweighted sum of the error's hash and the task id's hash, each taken
      // through a helper.
      return CoroutineUtils.hashCodeOrZero(this.error) + MiscUtils.hashCodeOrZero(this.taskId);
   }

   @Override
   public String toString() {
      DTInstallationError installationError = this.error;
      // The error is printed under the label data=, and the task id follows after it.
      return MiscUtils.appendPair(", taskId=", this.taskId, CollectionFactory.newPrefixedStringBuilder(installationError, "DTInstallationErrorResponse(data="));
   }

   public DTInstallationErrorResponse() {
      super(0);
   }
}
