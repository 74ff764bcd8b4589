/*
 * Composer plugin that turns gallery composer events into GalleryLogger calls, carrying the
 * gallery id, the entry point and the selection flags from one event to the next. The host reads
 * getSubscribedEvents to learn which event classes to deliver, then calls onEvent, where an
 * instanceof chain sends each event class to one GalleryLogger method. All state sits in
 * ValueHolder12 holders owned by the plugin. initFields writes their starting values on the first
 * handled event, or when onPrepare gets a false flag, and never again. Several holders are passed
 * whole rather than as values, so GalleryLogger works on the same objects that later branches
 * read.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.gallery.event.GalleryOpenedEvent;
import com.facebook.xapp.messaging.composer.gallery.event.ShowAlbumsEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryAddToAlbumLoggingEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryAlbumTapLoggingEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryAlbumsButtonClickLoggingEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryAlbumsButtonImpressionLoggingEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryAlbumsCloseLoggingEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryCloseLoggingEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryCollapsedLoggingEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryDeselectLoggingEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryDidSelectLoggingEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryDidSendLoggingEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryDidUnselectLoggingEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryEditButtonImpressionLoggingEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryEditClickLoggingEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryEditErrorLoggingEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryExpandedLoggingEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryGooglePhotosClickLoggingEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryGooglePhotosImpressionLoggingEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryHdButtonImpressionLoggingEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryHdNuxDismissedEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryHdSelectLoggingEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryHdUnselectLoggingEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryImagineTapLoggingEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryInlinePreviewLoggingEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryInlinePreviewTtrcLoggingEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryLoadingLoggingEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GallerySelectLoggingEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GallerySendClickLoggingEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryViewOnceImpressionLoggingEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryViewOnceSelectLoggingEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryViewOnceUnselectLoggingEvent;
import com.facebook.xapp.messaging.composer.thread.event.OnThreadClosedEvent;

import java.util.HashSet;

/**
 * The holder references are final and fixed at construction; only their value fields change, so
 * every branch and initFields see the same shared objects.
 */
public final class GalleryLoggerPlugin implements ComposerPlugin {
    /**
     * Null until getSubscribedEvents first runs, then kept and returned on every later call.
     */
    public HashSet eventClasses;
    /**
     * Starts as an empty string, but initFields replaces it with null, so after the reset a null
     * id means nothing has stored one since.
     */
    public final ValueHolder12 galleryId = new ValueHolder12("");
    /**
     * Set to true at the end of initFields and never cleared, so the reset runs at most once per
     * plugin instance.
     */
    public boolean initialized;
    public final FbUserSession userSession;
    /**
     * Holds a boxed false after construction and after the reset; the inline preview branch reads
     * it and falls back to createValue when it is null.
     */
    public final ValueHolder12 isPreviewEnabled;
    /**
     * Taken from PluginProps; the constructor throws rather than leave it null.
     */
    public final ThreadKey threadKey;
    /**
     * Empty string at construction; initFields sets it to GalleryLogger.defaultEntryPoint, and
     * most branches pass its value cast to String.
     */
    public final ValueHolder12 entryPoint;
    /**
     * Read by the deselect, did-send and send-click branches; initFields sets it to false.
     */
    public final ValueHolder12 isSelected;
    /**
     * Passed whole to the gallery-opened and inline-preview log calls; initFields sets it to
     * false.
     */
    public final ValueHolder12 isExpanded;
    /**
     * Null at construction; initFields loads it from ServiceLocator5 with a fixed numeric key.
     * Every branch that passes the user session calls createValue on it when its value is still
     * null.
     */
    public final ValueHolder12 mediaLoggingConfig;
    /**
     * Passed whole to the albums-button impression call; initFields sets its value to null.
     */
    public final ValueHolder12 albumsButtonRef = new ValueHolder12("");
    /**
     * This holder and the two below are each passed whole to one impression call (edit button, HD
     * button, Google Photos); initFields sets all three values to null.
     */
    public final ValueHolder12 editButtonRef;
    public final ValueHolder12 hdButtonRef;
    public final ValueHolder12 googlePhotosRef;

    // Resets the logging state once, before the first event is handled.
    private void initFields() {
        // Writes the starting values: the looked-up configuration, null for the gallery id and the
        // four button holders, GalleryLogger.defaultEntryPoint for the entry point, and false for
        // the three flags.
        Boolean bool;
        // Every call after the first returns here at once. For example, if a select event runs the
        // reset first, a later gallery-opened event's initFields call changes nothing, so values
        // stored in between survive.
        if (!this.initialized) {
            ValueHolder12 config = this.mediaLoggingConfig;
            ValueHolder12 gallery = this.galleryId;
            ValueHolder12 entry = this.entryPoint;
            ValueHolder12 selected = this.isSelected;
            ValueHolder12 expanded = this.isExpanded;
            ValueHolder12 previewEnabled = this.isPreviewEnabled;
            ValueHolder12 googlePhotos = this.googlePhotosRef;
            ValueHolder12 editButton = this.editButtonRef;
            ValueHolder12 hdButton = this.hdButtonRef;
            ValueHolder12 albumsButton = this.albumsButtonRef;

            // Each holder is passed to Preconditions2.checkNotNull with its own index before any
            // value is written.
            Preconditions2.checkNotNull(config, 1);
            Preconditions2.checkNotNull(entry, 3);
            Preconditions2.checkNotNull(selected, 4);
            Preconditions2.checkNotNull(googlePhotos, 7);
            Preconditions2.checkNotNull(editButton, 8);
            Preconditions2.checkNotNull(hdButton, 9);
            // Fixed lookup key. If this returns null, the session-using branches in onEvent later
            // call createValue on the holder.
            config.value = ServiceLocator5.getConfig(180479);
            // Null here, not the empty string set at construction; the thread-closed branch logs
            // only when this is non-null.
            gallery.value = null;
            entry.value = GalleryLogger.defaultEntryPoint;
            // One boxed false goes into three holders. This does not link them, because later
            // writes replace a holder's reference instead of changing the Boolean.
            bool = false;
            selected.value = bool;
            expanded.value = bool;
            previewEnabled.value = bool;
            googlePhotos.value = null;
            editButton.value = null;
            hdButton.value = null;
            albumsButton.value = null;
            // Set last, after every holder has been written.
            this.initialized = true;
        }
    }

    /**
     * Builds the subscription set on the first call: 33 distinct event classes, each added once.
     */
    @Override
    public final java.util.Set getSubscribedEvents() {
        HashSet event2;
        if (this.eventClasses == null) {
            event2 = CollectionFactory.newHashSet();
            event2.add(GalleryOpenedEvent.class);
            event2.add(GalleryCloseLoggingEvent.class);
            event2.add(OnThreadClosedEvent.class);
            event2.add(GallerySelectLoggingEvent.class);
            event2.add(GalleryDeselectLoggingEvent.class);
            event2.add(GalleryEditClickLoggingEvent.class);
            event2.add(GalleryEditButtonImpressionLoggingEvent.class);
            event2.add(GalleryEditErrorLoggingEvent.class);
            event2.add(GalleryAddToAlbumLoggingEvent.class);
            event2.add(GalleryDidSelectLoggingEvent.class);
            event2.add(GalleryDidUnselectLoggingEvent.class);
            event2.add(GalleryDidSendLoggingEvent.class);
            event2.add(GallerySendClickLoggingEvent.class);
            event2.add(GalleryImagineTapLoggingEvent.class);
            event2.add(GalleryInlinePreviewTtrcLoggingEvent.class);
            event2.add(GalleryInlinePreviewLoggingEvent.class);
            event2.add(GalleryViewOnceSelectLoggingEvent.class);
            event2.add(GalleryViewOnceUnselectLoggingEvent.class);
            event2.add(GalleryViewOnceImpressionLoggingEvent.class);
            event2.add(GalleryGooglePhotosImpressionLoggingEvent.class);
            event2.add(GalleryGooglePhotosClickLoggingEvent.class);
            event2.add(GalleryHdButtonImpressionLoggingEvent.class);
            event2.add(GalleryHdSelectLoggingEvent.class);
            event2.add(GalleryHdUnselectLoggingEvent.class);
            event2.add(GalleryHdNuxDismissedEvent.class);
            event2.add(GalleryExpandedLoggingEvent.class);
            event2.add(GalleryCollapsedLoggingEvent.class);
            event2.add(GalleryLoadingLoggingEvent.class);
            event2.add(GalleryAlbumsButtonImpressionLoggingEvent.class);
            event2.add(GalleryAlbumsButtonClickLoggingEvent.class);
            event2.add(GalleryAlbumTapLoggingEvent.class);
            event2.add(GalleryAlbumsCloseLoggingEvent.class);
            event2.add(ShowAlbumsEvent.class);
            this.eventClasses = event2;
        }
        // Later calls return this same set instance, so a caller that changes it also changes what
        // this plugin reports.
        return this.eventClasses;
    }

    /**
     * Fixed name string; it does not depend on the runtime class name.
     */
    @Override
    public final String getPluginName() {
        return "GalleryLoggerPlugin";
    }

    /**
     * Dispatches on the event's runtime class. All four arguments go to
     * Preconditions2.checkNotNull, each with its own index, before anything else runs.
     */
    @Override
    public final void onEvent(Capabilities capabilities, CapabilityRegistry capabilityRegistry,
                              ComposerContext2 composerContext, ComposerEvent composerEvent) {
        Preconditions2.checkNotNull(composerContext, 0);
        Preconditions2.checkNotNull(composerEvent, 1);
        Preconditions2.checkNotNull(capabilityRegistry, 2);
        Preconditions2.checkNotNull(capabilities, 3);

        // Only the first matching instanceof test handles an event, which matters only if one
        // event class extends another. An event that matches no branch changes nothing and does
        // not trigger initFields.
        if (composerEvent instanceof GalleryOpenedEvent) {
            // Every branch opens with initFields, so the holders have starting values whichever
            // event arrives first.
            initFields();

            GalleryOpenedEvent openedEvent = (GalleryOpenedEvent) composerEvent;
            FbUserSession userSession = this.userSession;
            ThreadKey threadKey = this.threadKey;
            ValueHolder12 config = this.mediaLoggingConfig;
            // Every branch that passes the user session does this check first. createValue runs
            // only while the configuration value is null, and its return value is not kept here.
            // Branches that pass no session skip the step.
            if (config.value == null) {
                config.createValue();
            }
            ValueHolder12 gallery = this.galleryId;
            ValueHolder12 selected = this.isSelected;
            ValueHolder12 expanded = this.isExpanded;
            ValueHolder12 previewEnabled = this.isPreviewEnabled;
            // The id, selected, expanded and preview holders are passed as objects, not values.
            // The logger source comes from the capability registry and is cast to
            // ComposerLoggerSource.
            GalleryLogger.logGalleryOpened(userSession, threadKey,
                    (ComposerLoggerSource) capabilityRegistry.get(ComposerLoggerSource.class),
                    openedEvent, gallery, selected, expanded, previewEnabled);
        } else if (composerEvent instanceof GalleryCloseLoggingEvent) {
            initFields();

            // Holder values are cast to String here and in later branches; a non-String value
            // would make the cast throw ClassCastException.
            String id = (String) this.galleryId.value;
            String entry = (String) this.entryPoint.value;
            // The preview flag goes in as its holder, while the id and entry point go in as values
            // read just before.
            GalleryLogger.logGalleryClosed(
                    (ComposerLoggerSource) capabilityRegistry.get(ComposerLoggerSource.class),
                    this.isPreviewEnabled, id, entry);
        } else if (composerEvent instanceof OnThreadClosedEvent) {
            initFields();

            String id = (String) this.galleryId.value;
            // Logs only when an id is present. Right after the reset the id is null and nothing
            // happens; with a stored id such as "g1", logClosed gets the service looked up by
            // GalleryLogger.serviceKey, "g1" and "thread_closed".
            if (id != null) {
                ThreadClosedLogger.logClosed(
                        (ThreadClosedLogger) ServiceLocator7.getService(GalleryLogger.serviceKey), id, "thread_closed");
            }
        } else if (composerEvent instanceof GallerySelectLoggingEvent) {
            initFields();

            // Passes only the event, the id and the entry point, with no session, thread key or
            // configuration check.
            GalleryLogger.logSelect((GallerySelectLoggingEvent) composerEvent,
                    (String) this.galleryId.value, (String) this.entryPoint.value);
        } else if (composerEvent instanceof GalleryDeselectLoggingEvent) {
            initFields();

            GalleryDeselectLoggingEvent deselectEvent = (GalleryDeselectLoggingEvent) composerEvent;
            String id = (String) this.galleryId.value;
            String entry = (String) this.entryPoint.value;
            ValueHolder12 selected = this.isSelected;
            // A null selected value falls back to the holder's createValue result, and the
            // outcome is cast to Boolean.
            Object selectedValue = selected.value;
            GalleryLogger.logDeselect(composerContext, deselectEvent, id, entry,
                    (Boolean) (selectedValue == null ? selected.createValue() : selectedValue));
        } else if (composerEvent instanceof GalleryEditClickLoggingEvent) {
            initFields();

            GalleryEditClickLoggingEvent editClickEvent = (GalleryEditClickLoggingEvent) composerEvent;
            FbUserSession userSession = this.userSession;
            ThreadKey threadKey = this.threadKey;
            ValueHolder12 config = this.mediaLoggingConfig;
            if (config.value == null) {
                config.createValue();
            }
            GalleryLogger.logEditClick(userSession, threadKey, editClickEvent,
                    (String) this.galleryId.value, (String) this.entryPoint.value);
        } else if (composerEvent instanceof GalleryEditButtonImpressionLoggingEvent) {
            initFields();

            FbUserSession userSession = this.userSession;
            ThreadKey threadKey = this.threadKey;
            ValueHolder12 config = this.mediaLoggingConfig;
            if (config.value == null) {
                config.createValue();
            }
            String id = (String) this.galleryId.value;
            String entry = (String) this.entryPoint.value;
            // Passes the edit-button holder whole, so the logger gets the same object that
            // initFields resets to null.
            GalleryLogger.logEditButtonImpression(userSession, threadKey, this.editButtonRef, id, entry);
        } else if (composerEvent instanceof GalleryEditErrorLoggingEvent) {
            initFields();

            GalleryLogger.logEditError((String) this.galleryId.value, (String) this.entryPoint.value);
        } else if (composerEvent instanceof GalleryAddToAlbumLoggingEvent) {
            initFields();

            FbUserSession userSession = this.userSession;
            ThreadKey threadKey = this.threadKey;
            ValueHolder12 config = this.mediaLoggingConfig;
            if (config.value == null) {
                config.createValue();
            }
            GalleryLogger.logAddToAlbum(userSession, threadKey,
                    (String) this.galleryId.value, (String) this.entryPoint.value);
        } else if (composerEvent instanceof GalleryDidSelectLoggingEvent) {
            initFields();

            GalleryDidSelectLoggingEvent didSelectEvent = (GalleryDidSelectLoggingEvent) composerEvent;
            FbUserSession userSession = this.userSession;
            ThreadKey threadKey = this.threadKey;
            ValueHolder12 config = this.mediaLoggingConfig;
            if (config.value == null) {
                config.createValue();
            }
            GalleryLogger.logDidSelect(userSession, threadKey, didSelectEvent,
                    (String) this.galleryId.value, (String) this.entryPoint.value);
        } else if (composerEvent instanceof GalleryDidUnselectLoggingEvent) {
            initFields();

            GalleryDidUnselectLoggingEvent didUnselectEvent = (GalleryDidUnselectLoggingEvent) composerEvent;
            FbUserSession userSession = this.userSession;
            ThreadKey threadKey = this.threadKey;
            ValueHolder12 config = this.mediaLoggingConfig;
            if (config.value == null) {
                config.createValue();
            }
            GalleryLogger.logDidUnselect(userSession, threadKey, didUnselectEvent,
                    (String) this.galleryId.value, (String) this.entryPoint.value);
        } else if (composerEvent instanceof GalleryDidSendLoggingEvent) {
            initFields();

            GalleryDidSendLoggingEvent didSendEvent = (GalleryDidSendLoggingEvent) composerEvent;
            FbUserSession userSession = this.userSession;
            ThreadKey threadKey = this.threadKey;
            ValueHolder12 config = this.mediaLoggingConfig;
            if (config.value == null) {
                config.createValue();
            }
            String id = (String) this.galleryId.value;
            String entry = (String) this.entryPoint.value;
            ValueHolder12 selected = this.isSelected;
            Object selectedValue = selected.value;
            // The Boolean is unboxed into a primitive, so if both the holder value and
            // createValue's result are null this line throws NullPointerException.
            boolean booleanValue = (Boolean) (selectedValue == null ? selected.createValue() : selectedValue);
            GalleryLogger.logDidSend(userSession, threadKey,
                    (ComposerLoggerSource) capabilityRegistry.get(ComposerLoggerSource.class),
                    didSendEvent, id, entry, booleanValue);
        } else if (composerEvent instanceof GallerySendClickLoggingEvent) {
            initFields();

            GallerySendClickLoggingEvent sendClickEvent = (GallerySendClickLoggingEvent) composerEvent;
            FbUserSession userSession = this.userSession;
            ThreadKey threadKey = this.threadKey;
            ValueHolder12 config = this.mediaLoggingConfig;
            if (config.value == null) {
                config.createValue();
            }
            String id = (String) this.galleryId.value;
            String entry = (String) this.entryPoint.value;
            ValueHolder12 selected = this.isSelected;
            Object selectedValue = selected.value;
            GalleryLogger.logSendClick(userSession, threadKey, sendClickEvent, id, entry,
                    (Boolean) (selectedValue == null ? selected.createValue() : selectedValue));
        } else if (composerEvent instanceof GalleryImagineTapLoggingEvent) {
            initFields();

            FbUserSession userSession = this.userSession;
            ThreadKey threadKey = this.threadKey;
            ValueHolder12 config = this.mediaLoggingConfig;
            if (config.value == null) {
                config.createValue();
            }
            GalleryLogger.logImagineTap(userSession, threadKey,
                    (String) this.galleryId.value, (String) this.entryPoint.value);
        } else if (composerEvent instanceof GalleryInlinePreviewTtrcLoggingEvent) {
            initFields();

            GalleryLogger.logInlinePreviewTtrc((GalleryInlinePreviewTtrcLoggingEvent) composerEvent,
                    (String) this.galleryId.value, (String) this.entryPoint.value);
        } else if (composerEvent instanceof GalleryInlinePreviewLoggingEvent) {
            initFields();

            GalleryInlinePreviewLoggingEvent previewEvent = (GalleryInlinePreviewLoggingEvent) composerEvent;
            FbUserSession userSession = this.userSession;
            ThreadKey threadKey = this.threadKey;
            ValueHolder12 config = this.mediaLoggingConfig;
            if (config.value == null) {
                config.createValue();
            }
            String id = (String) this.galleryId.value;
            String entry = (String) this.entryPoint.value;
            ValueHolder12 selected = this.isSelected;
            ValueHolder12 expanded = this.isExpanded;
            ValueHolder12 previewEnabled = this.isPreviewEnabled;
            // Here the fallback to createValue applies to the preview flag, while the selected and
            // expanded flags are passed as holders.
            Object previewValue = previewEnabled.value;
            GalleryLogger.logInlinePreview(userSession, threadKey, previewEvent, selected, expanded, id, entry,
                    (Boolean) (previewValue == null ? previewEnabled.createValue() : previewValue));
        } else if (composerEvent instanceof GalleryViewOnceSelectLoggingEvent) {
            initFields();

            // The view-once select and unselect branches, like the HD select and unselect
            // branches, pass the session but no thread key.
            GalleryViewOnceSelectLoggingEvent viewOnceEvent = (GalleryViewOnceSelectLoggingEvent) composerEvent;
            FbUserSession userSession = this.userSession;
            ValueHolder12 config = this.mediaLoggingConfig;
            if (config.value == null) {
                config.createValue();
            }
            GalleryLogger.logViewOnceSelect(userSession, viewOnceEvent,
                    (String) this.galleryId.value, (String) this.entryPoint.value);
        } else if (composerEvent instanceof GalleryViewOnceUnselectLoggingEvent) {
            initFields();

            GalleryViewOnceUnselectLoggingEvent viewOnceEvent = (GalleryViewOnceUnselectLoggingEvent) composerEvent;
            FbUserSession userSession = this.userSession;
            ValueHolder12 config = this.mediaLoggingConfig;
            if (config.value == null) {
                config.createValue();
            }
            GalleryLogger.logViewOnceUnselect(userSession, viewOnceEvent,
                    (String) this.galleryId.value, (String) this.entryPoint.value);
        } else if (composerEvent instanceof GalleryViewOnceImpressionLoggingEvent) {
            initFields();

            FbUserSession userSession = this.userSession;
            ThreadKey threadKey = this.threadKey;
            ValueHolder12 config = this.mediaLoggingConfig;
            if (config.value == null) {
                config.createValue();
            }
            // Only the id is passed here; the entry point is not read in this branch.
            GalleryLogger.logViewOnceImpression(userSession, threadKey, (String) this.galleryId.value);
        } else if (composerEvent instanceof GalleryGooglePhotosImpressionLoggingEvent) {
            initFields();

            FbUserSession userSession = this.userSession;
            ThreadKey threadKey = this.threadKey;
            ValueHolder12 config = this.mediaLoggingConfig;
            if (config.value == null) {
                config.createValue();
            }
            String id = (String) this.galleryId.value;
            String entry = (String) this.entryPoint.value;
            // Passes the Google Photos holder whole, in the same way the edit and HD impression
            // branches pass theirs.
            GalleryLogger.logGooglePhotosImpression(userSession, threadKey, this.googlePhotosRef, id, entry);
        } else if (composerEvent instanceof GalleryGooglePhotosClickLoggingEvent) {
            initFields();

            FbUserSession userSession = this.userSession;
            ThreadKey threadKey = this.threadKey;
            ValueHolder12 config = this.mediaLoggingConfig;
            if (config.value == null) {
                config.createValue();
            }
            GalleryLogger.logGooglePhotosClick(userSession, threadKey,
                    (String) this.galleryId.value, (String) this.entryPoint.value);
        } else if (composerEvent instanceof GalleryHdButtonImpressionLoggingEvent) {
            initFields();

            FbUserSession userSession = this.userSession;
            ThreadKey threadKey = this.threadKey;
            ValueHolder12 config = this.mediaLoggingConfig;
            if (config.value == null) {
                config.createValue();
            }
            String id = (String) this.galleryId.value;
            String entry = (String) this.entryPoint.value;
            // Passes the HD button holder whole.
            GalleryLogger.logHdButtonImpression(userSession, threadKey, this.hdButtonRef, id, entry);
        } else if (composerEvent instanceof GalleryHdSelectLoggingEvent) {
            initFields();

            GalleryHdSelectLoggingEvent hdSelectEvent = (GalleryHdSelectLoggingEvent) composerEvent;
            FbUserSession userSession = this.userSession;
            ValueHolder12 config = this.mediaLoggingConfig;
            if (config.value == null) {
                config.createValue();
            }
            GalleryLogger.logHdSelect(userSession, hdSelectEvent,
                    (String) this.galleryId.value, (String) this.entryPoint.value);
        } else if (composerEvent instanceof GalleryHdUnselectLoggingEvent) {
            initFields();

            GalleryHdUnselectLoggingEvent hdUnselectEvent = (GalleryHdUnselectLoggingEvent) composerEvent;
            FbUserSession userSession = this.userSession;
            ValueHolder12 config = this.mediaLoggingConfig;
            if (config.value == null) {
                config.createValue();
            }
            GalleryLogger.logHdUnselect(userSession, hdUnselectEvent,
                    (String) this.galleryId.value, (String) this.entryPoint.value);
        } else if (composerEvent instanceof GalleryExpandedLoggingEvent) {
            initFields();

            FbUserSession userSession = this.userSession;
            ThreadKey threadKey = this.threadKey;
            ValueHolder12 config = this.mediaLoggingConfig;
            if (config.value == null) {
                config.createValue();
            }
            String id = (String) this.galleryId.value;
            String entry = (String) this.entryPoint.value;
            // The expanded event also gets the ComposerLoggerSource capability from the registry,
            // unlike the collapsed branch below.
            GalleryLogger.logExpanded(userSession, threadKey,
                    (ComposerLoggerSource) capabilityRegistry.get(ComposerLoggerSource.class), id, entry);
        } else if (composerEvent instanceof GalleryCollapsedLoggingEvent) {
            initFields();

            // Takes only the id and entry point, with no session or configuration check.
            GalleryLogger.logCollapsed((String) this.galleryId.value, (String) this.entryPoint.value);
        } else if (composerEvent instanceof GalleryLoadingLoggingEvent) {
            initFields();

            GalleryLogger.logLoading((GalleryLoadingLoggingEvent) composerEvent,
                    (String) this.galleryId.value, (String) this.entryPoint.value);
        } else if (composerEvent instanceof GalleryAlbumsButtonImpressionLoggingEvent) {
            initFields();

            FbUserSession userSession = this.userSession;
            ThreadKey threadKey = this.threadKey;
            ValueHolder12 config = this.mediaLoggingConfig;
            if (config.value == null) {
                config.createValue();
            }
            String id = (String) this.galleryId.value;
            String entry = (String) this.entryPoint.value;
            // Passes the albums-button holder whole; initFields sets its value to null.
            GalleryLogger.logAlbumsButtonImpression(userSession, threadKey, this.albumsButtonRef, id, entry);
        } else if (composerEvent instanceof GalleryAlbumsButtonClickLoggingEvent) {
            initFields();

            FbUserSession userSession = this.userSession;
            ThreadKey threadKey = this.threadKey;
            ValueHolder12 config = this.mediaLoggingConfig;
            if (config.value == null) {
                config.createValue();
            }
            GalleryLogger.logAlbumsButtonClick(userSession, threadKey,
                    (String) this.galleryId.value, (String) this.entryPoint.value);
        } else if (composerEvent instanceof GalleryAlbumTapLoggingEvent) {
            initFields();

            GalleryAlbumTapLoggingEvent albumTapEvent = (GalleryAlbumTapLoggingEvent) composerEvent;
            FbUserSession userSession = this.userSession;
            ThreadKey threadKey = this.threadKey;
            ValueHolder12 config = this.mediaLoggingConfig;
            if (config.value == null) {
                config.createValue();
            }
            GalleryLogger.logAlbumTap(userSession, threadKey, albumTapEvent,
                    (String) this.galleryId.value, (String) this.entryPoint.value);
        } else if (composerEvent instanceof GalleryAlbumsCloseLoggingEvent) {
            initFields();

            FbUserSession userSession = this.userSession;
            ThreadKey threadKey = this.threadKey;
            ValueHolder12 config = this.mediaLoggingConfig;
            if (config.value == null) {
                config.createValue();
            }
            GalleryLogger.logAlbumsClose(userSession, threadKey,
                    (String) this.galleryId.value, (String) this.entryPoint.value);
        } else if (composerEvent instanceof ShowAlbumsEvent) {
            // Last branch in the chain; an event that reaches past it is ignored.
            initFields();

            FbUserSession userSession = this.userSession;
            ThreadKey threadKey = this.threadKey;
            ValueHolder12 config = this.mediaLoggingConfig;
            if (config.value == null) {
                config.createValue();
            }
            GalleryLogger.logShowAlbums(userSession, threadKey,
                    (String) this.galleryId.value, (String) this.entryPoint.value);
        }
    }

    /**
     * Checks its three arguments with Preconditions2.checkNotNull, each with its own index, and
     * may run the one-time reset before any event arrives.
     */
    @Override
    public final void onPrepare(Capabilities capabilities, CapabilityRegistry capabilityRegistry,
                                ComposerContext2 composerContext, boolean z) {
        Preconditions2.checkNotNull(composerContext, 0);
        Preconditions2.checkNotNull(capabilityRegistry, 1);
        Preconditions2.checkNotNull(capabilities, 2);
        // The reset runs only when the boolean argument is false; with true, the holders keep
        // their construction values until the first handled event.
        if (!z) {
            initFields();
        }
    }

    /**
     * Requires threadKey and userSession in PluginProps and builds every holder with its
     * construction value.
     */
    public GalleryLoggerPlugin(PluginProps pluginProps) {
        Boolean booleanValue = false;
        // These two holders are assigned before any prop is checked, and the same boxed false is
        // used for isSelected later.
        this.isExpanded = new ValueHolder12(booleanValue);
        this.isPreviewEnabled = new ValueHolder12(booleanValue);
        ThreadKey propThreadKey = pluginProps.threadKey;
        // The thread key is checked before the session. Props with both missing throw "Required
        // prop threadKey must be set"; props with only the session missing throw the fbUserSession
        // message.
        if (propThreadKey != null) {
            this.threadKey = propThreadKey;
            this.googlePhotosRef = new ValueHolder12("");
            this.hdButtonRef = new ValueHolder12("");
            this.isSelected = new ValueHolder12(booleanValue);
            this.editButtonRef = new ValueHolder12("");
            FbUserSession propUserSession = pluginProps.userSession;
            if (propUserSession != null) {
                this.userSession = propUserSession;
                // Starts null, so the configuration is loaded only when initFields runs.
                this.mediaLoggingConfig = new ValueHolder12(null);
                this.entryPoint = new ValueHolder12("");
            } else {
                throw new IllegalStateException("Required prop fbUserSession must be set");
            }
        } else {
            throw new IllegalStateException("Required prop threadKey must be set");
        }
    }
}
