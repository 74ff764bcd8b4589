/*
 * Keeps a fixed list of regions and picks the first one whose active check is on. The list order
 * is PH, then TH, then VN.
 */
package app.messaging;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class RegionRegistry {
    public static final RegionList REGIONS;

    static {
        List regions = Arrays.asList(new ProviderBundle[]{PhRegion.INSTANCE, ThRegion.INSTANCE, VnRegion.INSTANCE});
        RegionList regionList = new RegionList();
        regionList.regions = regions;
        // The volatile write orders the store into the holder before the holder is published
        // through REGIONS.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        REGIONS = regionList;
    }

    // First region whose detection is switched on, or null if none is.
    public static final ProviderBundle getActiveRegion() {
        // isActive is called on every lookup, so a region can switch on or off between calls. When
        // several regions are on, the earlier ones shadow the later ones.
        Iterator iterator = REGIONS.regions.iterator();

        Object region;
        do {
            if (!iterator.hasNext()) {
                region = null;
                break;
            }

            region = iterator.next();
        } while (!((ProviderBundle) region).getActiveCheck().isActive());

        return (ProviderBundle) region;
    }
}
