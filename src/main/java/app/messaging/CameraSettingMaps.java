/*
 * Builds four forward maps from integer codes to camera mode values, for focus, flash, white
 * balance and antibanding, and for each a reverse map from mode back to code. Each forward map is
 * filled completely, then walked once to fill its inverse, so both sides hold the same pairs. All
 * eight maps are built at class load and shared.
 */
package app.messaging;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public abstract class CameraSettingMaps {
    
    public static final Map afModes;
    public static final Map afModesInverse;
    public static final Map antibandingModes;
    public static final Map antibandingModesInverse;
    public static final Map flashModes;
    public static final Map flashModesInverse;
    public static final Map whiteBalanceModes;
    public static final Map whiteBalanceModesInverse;
    
    static {
        afModes = CollectionFactory.newMap();
        afModesInverse = CollectionFactory.newMap();
        // One integer object from ProviderHelpers.getIntegerOne() is reused as a key in all four
        // forward maps.
        final Integer one = ProviderHelpers.getIntegerOne();
        // Focus has no 0 entry, unlike the other three maps.
        afModes.put(one, FocusMode.AUTO);
        afModes.put(2, FocusMode.MACRO);
        afModes.put(5, FocusMode.EXTENDED_DOF);
        afModes.put(4, FocusMode.CONTINUOUS_PICTURE);
        afModes.put(3, FocusMode.CONTINUOUS_VIDEO);
        // Each inverse map is the reverse lookup of its forward map.
        final Iterator iterator = CollectionFactory.entryIterator((AbstractMap)CameraSettingMaps.afModes);
        // The loop must run after the last put, since entries added later would be missing from
        // the inverse. If two codes mapped to one mode, the later entry in iteration order would
        // overwrite the earlier one.
        while (iterator.hasNext()) {
            final Map.Entry entry = CollectionFactory.nextEntry(iterator);
            CameraSettingMaps.afModesInverse.put(entry.getValue(), entry.getKey());
        }
        flashModes = CollectionFactory.newMap();
        flashModesInverse = CollectionFactory.newMap();
        flashModes.put(0, FlashMode.OFF);
        flashModes.put(2, FlashMode.AUTO);
        flashModes.put(one, FlashMode.ON);
        flashModes.put(3, FlashMode.TORCH);
        // Example: flashModes holds 2 to AUTO, so flashModesInverse.get(FlashMode.AUTO) returns 2.
        final Iterator iterator2 = CollectionFactory.entryIterator((AbstractMap)CameraSettingMaps.flashModes);
        while (iterator2.hasNext()) {
            final Map.Entry entry2 = CollectionFactory.nextEntry(iterator2);
            CameraSettingMaps.flashModesInverse.put(entry2.getValue(), entry2.getKey());
        }
        whiteBalanceModes = CollectionFactory.newMap();
        whiteBalanceModesInverse = CollectionFactory.newMap();
        // Nine white balance entries, codes 0 and 2 through 8 plus the shared one key, each with a
        // distinct mode, so the inverse also has nine.
        whiteBalanceModes.put(0, WhiteBalanceMode.OFF);
        whiteBalanceModes.put(one, WhiteBalanceMode.AUTO);
        whiteBalanceModes.put(2, WhiteBalanceMode.INCANDESCENT);
        whiteBalanceModes.put(3, WhiteBalanceMode.FLUORESCENT);
        whiteBalanceModes.put(4, WhiteBalanceMode.WARM_FLUORESCENT);
        whiteBalanceModes.put(5, WhiteBalanceMode.DAYLIGHT);
        whiteBalanceModes.put(6, WhiteBalanceMode.CLOUDY_DAYLIGHT);
        whiteBalanceModes.put(7, WhiteBalanceMode.TWILIGHT);
        whiteBalanceModes.put(8, WhiteBalanceMode.SHADE);
        final Iterator iterator3 = CollectionFactory.entryIterator((AbstractMap)CameraSettingMaps.whiteBalanceModes);
        while (iterator3.hasNext()) {
            final Map.Entry entry3 = CollectionFactory.nextEntry(iterator3);
            CameraSettingMaps.whiteBalanceModesInverse.put(entry3.getValue(), entry3.getKey());
        }
        antibandingModes = CollectionFactory.newMap();
        antibandingModesInverse = CollectionFactory.newMap();
        // antibandingModes uses 0, the shared one key, 2 and 3, giving four entries each way.
        antibandingModes.put(0, AntibandingMode.OFF);
        antibandingModes.put(one, AntibandingMode.ANTIBANDING_MODE_50HZ);
        antibandingModes.put(2, AntibandingMode.ANTIBANDING_MODE_60HZ);
        antibandingModes.put(3, AntibandingMode.AUTO);
        final Iterator iterator4 = CollectionFactory.entryIterator((AbstractMap)CameraSettingMaps.antibandingModes);
        while (iterator4.hasNext()) {
            final Map.Entry entry4 = CollectionFactory.nextEntry(iterator4);
            CameraSettingMaps.antibandingModesInverse.put(entry4.getValue(), entry4.getKey());
        }
    }
}
