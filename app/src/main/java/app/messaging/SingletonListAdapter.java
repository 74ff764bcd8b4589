/*
 * A ListAdapterBase built over a one-item list containing ViewAlignment.DMXA_CENTERED, with
 * INSTANCE as a shared copy.
 */
package app.messaging;

import java.util.Collections;

public final class SingletonListAdapter extends ListAdapterBase {
   public static final SingletonListAdapter INSTANCE = new SingletonListAdapter();

   public SingletonListAdapter() {
      super(Collections.singletonList(ViewAlignment.DMXA_CENTERED));
   }
}
