/*
 * Enabled flag, Settings3, a StatusText2 status holder and a raw-typed item list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface FlagList2 extends GraphQlNodeMarker {
   boolean isEnabled2();

   Settings3 getSettings();

   StatusText2 getStatusHolder();

   ImmutableList getItems6();
}
