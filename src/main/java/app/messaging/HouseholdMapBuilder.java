/*
 * Builds a map from household name to a HouseholdEntry that holds the household's id and address,
 * taken from a list of HomebaseHousehold records.
 */
package app.messaging;

import com.facebook.messaging.homebase.data.HomebaseHousehold;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class HouseholdMapBuilder {
    public static final Map buildHouseholdMap(List list) {
        Preconditions2.requireNonNull(list);
        ArrayList entries = CollectionUtils2.newArrayList();
        for (HomebaseHousehold homebaseHousehold : (List<HomebaseHousehold>) list) {
            String householdName = homebaseHousehold.householdName;
            // Households with an empty name are left out. The name is dereferenced here and so
            // must be non-null, and the id is checked non-null, but the address is not checked.
            if (householdName.length() > 0) {
                String householdId = homebaseHousehold.householdId;
                String address = homebaseHousehold.address;
                Preconditions2.requireNonNull(householdId);
                HouseholdEntry householdEntry = new HouseholdEntry();
                householdEntry.householdId = householdId;
                householdEntry.address = address;
                ProviderFactory.addPair(householdName, householdEntry, entries);
            }
        }
        // How duplicate household names resolve is decided by MapFactory2.fromEntries.
        return MapFactory2.fromEntries(entries);
    }
}
