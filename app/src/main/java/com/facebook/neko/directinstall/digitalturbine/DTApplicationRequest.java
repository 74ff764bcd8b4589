/*
 * Serializable request that pairs a DTApplication with a task id string. Two requests are equal
 * only when both the application and the task id match.
 */
package com.facebook.neko.directinstall.digitalturbine;

import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class DTApplicationRequest extends DataClassSuper {
   public static final DTApplicationRequest$Companion Companion = new DTApplicationRequest$Companion(0);
   public DTApplication application;
   public String taskId;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DTApplicationRequest) {
            DTApplicationRequest request = (DTApplicationRequest)other;
            if (Preconditions2.areEqual(this.application, request.application) && Preconditions2.areEqual(this.taskId, request.taskId)) {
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
      // The hash is the plain sum of the two field hashes, each taken through its own helper, with
      // no multiplier between them.
      return CoroutineUtils.hashCodeOrZero(this.application) + MiscUtils.hashCodeOrZero(this.taskId);
   }

   @Override
   public String toString() {
      DTApplication app = this.application;
      // The application is printed under the label data= rather than application=, and taskId is
      // appended after it.
      return MiscUtils.appendPair(", taskId=", this.taskId, CollectionFactory.newPrefixedStringBuilder(app, "DTApplicationRequest(data="));
   }

   public DTApplicationRequest() {
      super(0);
   }
}
