/*
 * Shared StaticUnitConfig built from LazyMode.PRIMARY_UNIT_ID, a fixed id string, two nulls and
 * false.
 */
package app.messaging;

import com.facebook.messaging.inbox.units.StaticUnitConfig;

public abstract class InboxUnitTertiaryConfig {

   public static final StaticUnitConfig tertiaryUnitConfig =
      new StaticUnitConfig(LazyMode.PRIMARY_UNIT_ID, null, "1674434246165228", null, false);
}
