/*
 * Shared StaticUnitConfig for LazyMode.PRIMARY_UNIT_ID, with a fixed id string, two nulls and
 * false.
 */
package app.messaging;

import com.facebook.messaging.inbox.units.StaticUnitConfig;

public abstract class InboxUnitPrimaryConfig {

   public static final StaticUnitConfig primaryUnitConfig =
      new StaticUnitConfig(LazyMode.PRIMARY_UNIT_ID, null, "1674434246165228", null, false);
}
