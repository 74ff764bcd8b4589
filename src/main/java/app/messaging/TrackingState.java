/*
 * Abstract base that gives subclasses size, DeviceConfig, a world-tracking delegate wrapper,
 * status, name and an active flag. It adds no behaviour. The status field is a boxed Integer, so
 * it can be null as distinct from zero.
 */
package app.messaging;

import com.facebook.cameracore.mediapipeline.dataproviders.worldtracker.interfaces.DeviceConfig;
import com.facebook.cameracore.mediapipeline.dataproviders.worldtracker.interfaces.WorldTrackingDataProviderDelegateWrapper;

public abstract class TrackingState {
    public int width;
    public int height;
    public DeviceConfig deviceConfig;
    public WorldTrackingDataProviderDelegateWrapper delegate;
    public Integer status;
    public String name;
    public boolean active;
}
