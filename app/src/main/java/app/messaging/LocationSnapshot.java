/*
 * Builds a snapshot from one Location and holds it in a list that callers can read but not change.
 */
package app.messaging;

import android.location.Location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import redex.$StoreFenceHelper;

public final class LocationSnapshot {
    public List locations;

    public static LocationSnapshot fromLocation(Location location) {
        // A null location is rejected up front with the exception from CollectionFactory, before
        // any list is built.
        if (location == null) throw CollectionFactory.illegalArgument("location can't be null");
        ArrayList arrayList = ProviderFactory.toList(location);
        LocationSnapshot locationSnapshot = new LocationSnapshot();
        // Because the list is wrapped in unmodifiableList, calling add or set through locations
        // throws UnsupportedOperationException.
        locationSnapshot.locations = Collections.unmodifiableList(arrayList);
        // The volatile write comes after locations is set and before the snapshot is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return locationSnapshot;
    }
}
