/*
 * Logs media-picker gallery activity for a survey flow. Opened, loading, send and close events
 * each go to a GalleryLoggingLogger method, and each call also receives the shared holder, so
 * successive events can share state through it. Before any of these runs, resetGalleryState
 * empties the holder the first time the plugin handles an event or sees the composer disabled.
 * Later events keep whatever the logger calls left in the holder.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.gallery.event.GalleryOpenedEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryCloseLoggingEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryDidSendLoggingEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryLoadingLoggingEvent;

import java.util.HashSet;
import java.util.Set;

public final class MediaPickerRfSurveyPlugin implements ComposerPlugin {
    public Context context;
    public FbUserSession session;
    /**
     * Passed to all four logger calls and cleared once by resetGalleryState; this class otherwise
     * never assigns holder.value.
     */
    public ValueHolder12 holder;
    public boolean hasHandledEvent;
    public HashSet eventClasses;

    // Clears the stored gallery state once, on the plugin's first use.
    private final void resetGalleryState() {
        if (!this.hasHandledEvent) {
            ValueHolder12 holder = this.holder;
            Preconditions2.checkNotNullForReset(holder);
            holder.value = null;
            // The flag is set after clearing, so the reset happens exactly once per plugin
            // instance. For example, with open and then close, only the open runs the reset, and
            // close sees whatever the open logging left in the holder.
            this.hasHandledEvent = true;
        }
    }

    @Override
    public Set getSubscribedEvents() {
        if (this.eventClasses == null) {
            HashSet set = CollectionFactory.newHashSet();
            set.add(GalleryOpenedEvent.class);
            set.add(GalleryLoadingLoggingEvent.class);
            set.add(GalleryDidSendLoggingEvent.class);
            set.add(GalleryCloseLoggingEvent.class);
            this.eventClasses = set;
        }
        return this.eventClasses;
    }

    @Override
    public String getPluginName() {
        return "MediaPickerRfSurveyPlugin";
    }

    @Override
    public void onComposerEvent(Capabilities capabilities,
                                CapabilityRegistry capabilityRegistry,
                                ComposerContext2 context,
                                ComposerEvent event) {
        RuntimeHelpers.checkFourNotNull(context, event, capabilityRegistry, capabilities);
        if (event instanceof GalleryOpenedEvent) {
            // The reset comes before logging so the first logged event starts from an empty
            // holder.
            resetGalleryState();
            GalleryLoggingLogger.logOpened((GalleryOpenedEvent) event, this.holder);
        } else if (event instanceof GalleryLoadingLoggingEvent) {
            resetGalleryState();
            GalleryLoggingLogger.logLoading((GalleryLoadingLoggingEvent) event, this.holder);
        } else if (event instanceof GalleryDidSendLoggingEvent) {
            resetGalleryState();
            GalleryLoggingLogger.logDidSend(this.context, this.session, this.holder);
        } else if (event instanceof GalleryCloseLoggingEvent) {
            resetGalleryState();
            GalleryLoggingLogger.logClose(
                this.context,
                this.session,
                (GalleryCloseLoggingEvent) event,
                this.holder
            );
        }
    }

    @Override
    public void onComposerStateChanged(Capabilities capabilities,
                                       CapabilityRegistry capabilityRegistry,
                                       ComposerContext2 context,
                                       boolean enabled) {
        ParameterChecks.requireNonNullArgs(context, capabilityRegistry, capabilities);
        // A disable before any gallery event does the one-time reset early, so the next gallery
        // event will not clear the holder.
        if (!enabled) {
            resetGalleryState();
        }
    }
}
