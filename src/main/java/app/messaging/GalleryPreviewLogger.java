/*
 * Records a gallery inline preview impression by dispatching a TTRC event and then an impression
 * event on the same event bus.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryInlinePreviewLoggingEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryInlinePreviewTtrcLoggingEvent;

import dalvik.annotation.optimization.NeverInline;

public final class GalleryPreviewLogger {
    public EventBus3 eventLogger;

    @NeverInline
    public final void logImpression(int previewCount) {
        EventBus3 bus = this.eventLogger;
        // The TTRC event goes first, with the impression TTRC code and all its other fields left
        // null.
        GalleryInlinePreviewTtrcLoggingEvent ttrcEvent = new GalleryInlinePreviewTtrcLoggingEvent(null, null, LazyMode.IMPRESSION_TTRC_CODE, null);
        bus.dispatchEvent(ttrcEvent);
        // The impression event fixes the state as collapsed in the collapsed composer and carries
        // the caller's preview count unchanged.
        GalleryInlinePreviewLoggingEvent loggingEvent = new GalleryInlinePreviewLoggingEvent(null, null, "impression", "collapsed", "collapsed_composer", null, previewCount);
        bus.dispatchEvent(loggingEvent);
    }
}
