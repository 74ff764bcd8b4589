/*
 * Mutable slot for a LocationDataProvider, null until set; the int-taking constructor ignores its
 * argument.
 */
package app.messaging;

import com.facebook.cameracore.mediapipeline.dataproviders.location.interfaces.LocationDataProvider;

public final class LocationProviderHolder {

    public LocationDataProvider value;

    public LocationProviderHolder() {
    }

    public LocationProviderHolder(int i) {
    }
}
