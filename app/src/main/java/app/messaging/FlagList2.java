/*
 * Enabled flag, Settings3, a StatusText2 status holder and a raw-typed item list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface FlagList2 extends GraphQlNodeMarker {
   default boolean isEnabled2() {
       return false;
   }

   Settings3 getSettings();

   StatusText2 getStatusHolder();

   default ImmutableList getItems6() {
       return null;
   }

    default boolean isSummaryEnabled() {
        return false;
    }

    default ImmutableList getSummaryItems() {
        return null;
    }
}
