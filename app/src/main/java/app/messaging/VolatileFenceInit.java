/*
 * Class initialization writes DUMMY_VOLATILE twice and defines no members.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class VolatileFenceInit {
   static {
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }
}
