/*
 * Builds one shared ValueBundle with count 0 and empty long and object arrays; all three fields
 * are set before the bundle is stored in instance.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class EmptyValueBundle {
   public static final ValueBundle instance;

   static {
      long[] longs = new long[0];
      Object[] objects = new Object[0];
      ValueBundle bundle = new ValueBundle();
      bundle.count = 0;
      bundle.longs = longs;
      bundle.objects = objects;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      instance = bundle;
   }
}
