/*
 * An immutable record of a task id, a boxed status code and a detail string. equals compares the
 * status by reference, while hashCode unboxes it and maps it to a status name that feeds the hash
 * together with the numeric code.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TaskStatusRecord extends DataClassSuper {
   public final String detail;
   public final Integer statusCode;
   public final String taskId;

   /**
    * No argument is checked; any of the three may be stored as null.
    */
   public TaskStatusRecord(String taskId, Integer statusCode, String detail) {
      super(0);
      this.taskId = taskId;
      this.statusCode = statusCode;
      this.detail = detail;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      notEqual: {
         if(this != other) {
            if(!(other instanceof TaskStatusRecord)) {
               break notEqual;
            }

            TaskStatusRecord that = (TaskStatusRecord)other;
            // status codes are shared boxed constants, so they are compared by identity
            if(!Preconditions2.areEqual(this.taskId, that.taskId) || this.statusCode != that.statusCode || !Preconditions2.areEqual(this.detail, that.detail)) {
               break notEqual;
            }
         }

         result = true;
         return result;
      }

      result = false;
      return result;
   }

   @Override
   public int hashCode() {
      int hash = CoroutineUtils.hashString(this.taskId);
      // Unboxing means statusCode must be non-null whenever hashCode runs, or intValue throws
      // NullPointerException.
      int status = this.statusCode.intValue();
      String statusName;
      // Code 2 maps to COMPLETE, 3 to FAILED and 1 to a string fetched from StringTable12. Any
      // other value, for example 0 or 7, maps to PENDING.
      switch(status) {
      case 1:
         statusName = StringTable12.lookupString(370);
         break;
      case 2:
         statusName = "COMPLETE";
         break;
      case 3:
         statusName = "FAILED";
         break;
      default:
         statusName = "PENDING";
      }

      // BundleReader.hashStatus folds the name and numeric code onto the taskId hash, and the
      // detail hash is then added without a multiplier.
      return BundleReader.hashStatus(statusName, status, hash) + MiscUtils.hashCodeOrZero(this.detail);
   }
}
