/*
 * Defines three preference keys under the PrefNamespace.APP_UPDATE base, each built by
 * RuntimeHelpers.newPrefKey from that base and its own path string: an impression count, a last
 * impression time and an enabled app version.
 */
package app.messaging;

public abstract class AudSoftBlockPrefKeys {

   public static final PrefKey impressionCountKey;
   public static final PrefKey lastImpressionTimestampKey;
   public static final PrefKey enabledAppVersionKey;

   static {
      PrefKey baseKey = PrefNamespace.APP_UPDATE;
      impressionCountKey = RuntimeHelpers.newPrefKey(baseKey, "orca/app_update/aud_soft_block_impression_count");
      lastImpressionTimestampKey = RuntimeHelpers.newPrefKey(baseKey, "orca/app_update/aud_soft_block_last_impression_timestamp");
      enabledAppVersionKey = RuntimeHelpers.newPrefKey(baseKey, "orca/app_update/aud_soft_block_enabled_app_version");
   }
}
