/*
 * Holds two mutable strings; the constructor ends with a volatile write after storing both.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class StringPair12 {
   public String first;
   public String second;

   public StringPair12(String first, String second) {
      this.first = first;
      this.second = second;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }
}
