/*
 * Final reference to one JoinRequestsSurface, shared with the caller rather than copied, and never
 * reassigned.
 */
package app.messaging;

import com.facebook.messaging.groups.plugins.core.threadsettings.joinrequestssurface.JoinRequestsSurface;

public final class JoinRequestsSurfaceHolder {
    public final JoinRequestsSurface surface;

    public JoinRequestsSurfaceHolder(JoinRequestsSurface joinRequestsSurface) {
        this.surface = joinRequestsSurface;
    }
}
