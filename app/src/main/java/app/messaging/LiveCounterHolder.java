/*
 * Exposes a MutableLiveData counter that starts at 0, typed as LiveData, plus a default
 * AvatarSpec.
 */
package app.messaging;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public abstract class LiveCounterHolder {
    public static final LiveData counter = new MutableLiveData(0);
    public static final AvatarSpec avatarSpec = ImageDefaults.defaultAvatarSpec;
}
