/*
 * Turns the result of a location-settings resolution into an app intent that announces whether
 * location is now enabled or disabled.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.location.LocationSettingsStates;

public abstract class LocationSettingsBroadcaster {
    public static void handleLocationSettingsResult(Context context, Intent intent, int i) {
        LocationSettingsStates locationSettingsStates;
        // Acts only when the result code is 1 and the intent carries settings states that
        // deserialize; any other result, or a null intent, launches nothing.
        if (i == 1 && intent != null && (locationSettingsStates = (LocationSettingsStates) SafeParcelableSerializer.deserializeFromIntentExtra(intent, "com.google.android.gms.location.LOCATION_SETTINGS_STATES", LocationSettingsStates.CREATOR)) != null) {
            Object systemService = context.getSystemService("location");
            Preconditions2.checkNotNullExpressionValue(systemService, StringTable8.getConstant(587));
            LocationManager locationManager = (LocationManager) systemService;
            // Location counts as enabled if either the returned states report GPS usable or the
            // system location manager reports the gps provider on; otherwise the disabled action
            // is sent.
            ActivityLauncher.launch(context, CollectionFactory.createIntent(locationSettingsStates.isGpsUsable() || locationManager.isProviderEnabled("gps") ? "com.facebook.orca.location.permission.ACTION_LOCATION_SETTING_ENABLED" : "com.facebook.orca.location.permission.ACTION_LOCATION_SETTING_DISABLED"));
        }
    }
}
