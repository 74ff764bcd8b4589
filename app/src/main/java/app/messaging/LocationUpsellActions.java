/*
 * Defines broadcast action names and preference keys for the location upsell flow, all built when
 * the class loads.
 */
package app.messaging;

public final class LocationUpsellActions {
   public static final PrefKey foregroundLocationNotFreshInstall;
   /**
    * Each action name starts with this class's canonical name, so renaming or moving the class
    * changes the strings that receivers must match.
    */
   public static final String locationUpsellCompletedAction = StringUtils2.concatStrings(LocationUpsellActions.class.getCanonicalName(), ".ACTION_LOCATION_UPSELL_COMPLETED");
   public static final String locationUpsellDeclinedAction = StringUtils2.concatStrings(LocationUpsellActions.class.getCanonicalName(), ".ACTION_LOCATION_UPSELL_DECLINED");
   public static final PrefKey nfLocationResurrectionSeen;
   public static final PrefKey gmsDialogSeen;
   public static final PrefKey gmsDialogDelayedExposed;

   static {
      // All four keys extend the LOCATION namespace. Changing a suffix makes previously saved
      // values unreachable under the new key.
      PrefKey root = LocationNodeHolder.locationNode;
      foregroundLocationNotFreshInstall = (PrefKey) root.extend("foreground_location_is_not_fresh_install");
      nfLocationResurrectionSeen = (PrefKey) root.extend("on_login_nf_location_settings_resurrection_seen");
      gmsDialogSeen = (PrefKey) root.extend("on_login_gms_dialog_seen");
      gmsDialogDelayedExposed = (PrefKey) root.extend("on_login_gms_dialog_delayed_experiment_exposed");
   }
}
