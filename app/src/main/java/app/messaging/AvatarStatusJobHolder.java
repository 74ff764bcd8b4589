/*
 * Keeps the FBAvatarStatusAppJob passed in as a final field, set once during construction.
 */
package app.messaging;

import com.facebook.fbavatar.avatarstatusjob.FBAvatarStatusAppJob;

public final class AvatarStatusJobHolder {
    public final FBAvatarStatusAppJob job;

    public AvatarStatusJobHolder(FBAvatarStatusAppJob fBAvatarStatusAppJob) {
        this.job = fBAvatarStatusAppJob;
    }
}
