/*
 * Returns a StateWithValue holding LazyMode.FIRST when withValue is true, otherwise the shared
 * ErrorState4 instance.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class StateFactory2 {
   public static final StateMarker fromFlag(boolean withValue) {
      Object state;
      if (withValue) {
         Integer first = LazyMode.FIRST;
         StateWithValue valueState = new StateWithValue();
         state = valueState;
         valueState.value = first;
         // The volatile write orders the value store before the new state is returned.
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
      } else {
         state = ErrorState4.INSTANCE;
      }

      return (StateMarker)state;
   }
}
