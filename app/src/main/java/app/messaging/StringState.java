/*
 * Mutable holder for a count, a flag and four strings.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class StringState {
   public Number count;
   public Boolean enabled;
   public String title;
   public String subtitle;
   public String caption;
   public String footer;

   /**
    * All six fields are nulled explicitly, and the DUMMY_VOLATILE write stays after them.
    */
   public StringState() {
      count = null;
      enabled = null;
      title = null;
      subtitle = null;
      caption = null;
      footer = null;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   // Leaves all fields unset.
   public StringState(int i) {}
}
