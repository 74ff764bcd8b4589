/*
 * Wraps one performance marker for the composer's media flow. startMarker opens it, tagged with
 * whether MediaLimits is enabled for the session, and records the resource and entry point;
 * endMarker closes it, and failMarker adds an error point before closing it with a different end
 * code.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.composer.analytics.perf.MontageQuickPerformanceLogger;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.quicklog.QuickPerformanceLogger;

public final class MontageComposerPerfLogger {
    public final ServiceLocator7 perfLogger = MessagingUtils.getFeature16390();
    public final ServiceLocator7 qplProvider = ProviderFactory2.create(149309);

    public final void endMarker() {
        // Ends the marker without the enabled flag used at start.
        ((QuickPerformanceLogger) ServiceLocator7.resolve(this.perfLogger)).markerEnd(481241022, (short) 2);
    }

    public final void failMarker(String str) {
        InstanceProvider provider = this.perfLogger.provider;
        // The error text is attached before the end call, so it lands on the marker before it
        // closes.
        ((QuickPerformanceLogger) ProviderFactory.getQpl(provider)).markerPoint(481241022, "error", str);
        ((QuickPerformanceLogger) ProviderFactory.getQpl(provider)).markerEnd(481241022, (short) 3);
    }

    public final void startMarker(FbUserSession fbUserSession, MediaLimits mediaLimits, MediaResource resource) {
        // The same 1 or 0 value goes to markerStart, logResource and markerAnnotate, so all three
        // refer to the same marker entry.
        int isEnabledFor = RuntimeHelpers.isEnabledFor(fbUserSession, mediaLimits) ? 1 : 0;
        ((QuickPerformanceLogger) ServiceLocator7.resolve(this.perfLogger)).markerStart(481241022, isEnabledFor);
        InstanceProvider provider = this.qplProvider.provider;
        ((MontageQuickPerformanceLogger) provider.get()).logResource(resource, 481241022, isEnabledFor);
        MontageQuickPerformanceLogger.fromProvider((MontageQuickPerformanceLogger) provider.get())
                .markerAnnotate(481241022, isEnabledFor, "entry_point", mediaLimits.name());
    }
}
