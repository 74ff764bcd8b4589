/*
 * Keeps a final reference to one AvatarInThreadDataLoad, passed in at construction and never
 * reassigned.
 */
package app.messaging;

import com.facebook.messaging.avatar.plugins.dataload.thread.AvatarInThreadDataLoad;

public final class AvatarDataLoadHolder {
    public final AvatarInThreadDataLoad load;
    public AvatarDataLoadHolder(AvatarInThreadDataLoad load) {
        this.load = load;
    }
}
