/*
 * Shared StaticUnitConfig for LazyMode.SECONDARY_UNIT_ID; the other arguments match the primary
 * config exactly.
 */
package app.messaging;

import com.facebook.messaging.inbox.units.StaticUnitConfig;

public abstract class InboxUnitSecondaryConfig {

   public static final StaticUnitConfig secondaryUnitConfig =
      new StaticUnitConfig(LazyMode.SECONDARY_UNIT_ID, null, "1674434246165228", null, false);
}
