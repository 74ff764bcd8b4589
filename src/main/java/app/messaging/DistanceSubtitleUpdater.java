/*
 * Turns each device location update into the subtitle of a static map card. The subtitle shows the
 * distance from the device to the fragment's first location, in metric or imperial units, and
 * includes the location name when one is set. StaticMapCameraUpdater registers it as the map's
 * location listener. Every update rereads the fragment's locations, name and card view, so updates
 * that arrive before those exist change nothing.
 */
package app.messaging;

import android.content.Context;
import android.location.Location;
import android.widget.TextView;

import com.facebook.android.maps.model.LatLng;
import com.facebook.messaging.livelocation.static_map.LocationMapCardDialogFragment;
import com.facebook.messaging.livelocation.static_map.LocationMapCardView;

import java.util.Locale;

public final class DistanceSubtitleUpdater implements MapLocationListener {
    public final LocationMapCardDialogFragment fragment;

    public DistanceSubtitleUpdater(LocationMapCardDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationChanged(Location location) {
        Checks.checkParameterNotNull(location, 0);
        LocationMapCardDialogFragment fragment = this.fragment;
        if (!fragment.locations.isEmpty() && fragment.cardView != null) {
            // The target is a bare Location holding only the first entry's latitude and longitude,
            // which is all distanceTo needs to return a distance in metres.
            Location location2 = new Location("");
            location2.setLatitude(((LatLng) fragment.locations.get(0)).latitude);
            location2.setLongitude(((LatLng) fragment.locations.get(0)).longitude);
            String str = fragment.locationName;
            Context requireContext = fragment.requireContext();
            Locale locale = Locale.getDefault();
            Checks.checkNotNull(locale);
            // A unit system of 1 selects the imperial formatter and its string resources; any
            // other value selects the metric ones.
            int unitSystem = UnitSystems.fromLocale(locale).intValue();
            float distanceTo = location.distanceTo(location2);
            String formatted = unitSystem != 1 ? DistanceFormatter.formatMetric(distanceTo) : DistanceFormatter.formatImperial(distanceTo);
            int i = unitSystem != 1 ? 2132022593 : 2132022594;
            Object[] args;
            // With a location name the subtitle shows the name and the distance, otherwise only the distance.
            if (str != null && str.length() != 0) {
                i = unitSystem != 1 ? 2132024023 : 2132024024;
                args = new Object[]{str, formatted};
            } else {
                args = new Object[]{formatted};
            }
            // The chosen resource is formatted with one argument (the distance) or two (the name,
            // then the distance), so each resource pair must match that argument count.
            String string = requireContext.getString(i, args);
            LocationMapCardView mapCardView = (LocationMapCardView) fragment.cardView;
            // An empty formatted string leaves the subtitle's previous text and visibility
            // untouched.
            if (mapCardView != null && string.length() != 0) {
                TextView textView = mapCardView.subtitle;
                // A card view whose subtitle was never bound fails with an uninitialized-property
                // error instead of skipping the update.
                if (textView == null) {
                    Checks.throwUninitializedProperty("subtitle");
                    throw ErrorThrower.createAndThrow();
                }
                textView.setText(string);
                TextView textView2 = mapCardView.subtitle;
                if (textView2 == null) {
                    Checks.throwUninitializedProperty("subtitle");
                    throw ErrorThrower.createAndThrow();
                }
                textView2.setVisibility(0);
            }
        }
    }
}
