/*
 * Times avatar tray loads with a single performance marker: startLoadMarker opens it and annotates
 * the load, endMarker closes it, and markerActive tracks whether one is open. loadedSurfaces
 * remembers the surfaces already seen, so repeat loads are marked as not first.
 */
package app.messaging;

import com.facebook.fbavatar.config.AvatarConfigRepository;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Set;

public final class AvatarTrayLogger {
    public ServiceLocator7 configRepositoryProvider;
    public ServiceLocator7 loggerProvider;
    public Set loadedSurfaces;
    public boolean markerActive;

    /**
     * Ends the marker with value 2 only while one is open, so a second call does nothing.
     */
    public final void endMarker() {
        if (this.markerActive) {
            ((QuickPerformanceLogger) ServiceLocator7.getLogger(this.loggerProvider)).markerEnd(413403486, (short) 2);
            this.markerActive = false;
        }
    }

    public final synchronized void startLoadMarker(boolean z, Integer num) {
        String str;
        // A marker still open from an earlier load is ended with value 4 before the new one
        // starts.
        if (this.markerActive) {
            ((QuickPerformanceLogger) ServiceLocator7.getLogger(this.loggerProvider)).markerEnd(413403486, (short) 4);
        }
        ((QuickPerformanceLogger) ServiceLocator7.getLogger(this.loggerProvider)).markerStart(413403486, true);
        // Values 0 and 1 map to fixed surface names, and any other value takes
        // ContactsHelper.getConstant(63). A null num throws NullPointerException on unboxing.
        switch (num.intValue()) {
            case 0:
                str = "stax_suggested_tab";
                break;
            case 1:
                str = "stax_avatar_sticker_tray";
                break;
            default:
                str = ContactsHelper.getConstant(63);
                break;
        }
        ((QuickPerformanceLogger) ServiceLocator7.getLogger(this.loggerProvider)).markerAnnotate(413403486, "e2ee", z);
        ((QuickPerformanceLogger) ServiceLocator7.getLogger(this.loggerProvider)).markerAnnotate(413403486, "surface", str);
        QuickPerformanceLogger logger = ServiceLocator7.getLogger(this.loggerProvider);
        Set set = this.loadedSurfaces;
        // first_load is true only the first time this surface is seen, because the surface is
        // added to the set after annotating.
        logger.markerAnnotate(413403486, "first_load", !set.contains(str));
        QuickPerformanceLogger logger2 = ServiceLocator7.getLogger(this.loggerProvider);
        AvatarConfig avatarConfig = ((AvatarConfigRepository) ServiceLocator7.getService(this.configRepositoryProvider)).config;
        // Without a loaded avatar config, the revision is logged as an empty string.
        logger2.markerAnnotate(413403486, "revision_id", avatarConfig != null ? String.valueOf(avatarConfig.revisionId) : "");
        set.add(str);
        this.markerActive = true;
    }
}
