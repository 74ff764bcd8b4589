/*
 * Mutable key-value record with a retry count, an error message, a detail string and a ready flag,
 * built through create.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class ValueRecord {
   public int retryCount;
   public String errorMessage;
   public String key;
   public String value;
   public String detail;
   public boolean ready;

   /**
    * Sets ready to false, retryCount to 0, and errorMessage and detail to null, keeps key and
    * value as given, then writes the fence before returning.
    */
   public static ValueRecord create(String key, String value) {
      ValueRecord record = new ValueRecord();
      record.ready = false;
      record.errorMessage = null;
      record.retryCount = 0;
      record.detail = null;
      record.key = key;
      record.value = value;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return record;
   }
}
