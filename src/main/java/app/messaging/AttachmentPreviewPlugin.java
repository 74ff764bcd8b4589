/*
 * Composer plugin that routes attachment and gallery events to AttachmentPreviewHelper and hands
 * each call the configuration fixed at construction plus shared state. The constructor stores
 * collaborators and unboxes the required flags and limits. initialize must then run once to create
 * the lazy providers that the selection and send branches dereference, and to reset the
 * HD-selection holder. getSubscribedEvents names the event classes this plugin wants, and
 * handleEvent picks a helper by event type. The HD-selection holder is the one piece of mutable
 * state shared across events: HdSelectionChangedEvent writes it, and preview insertion and both
 * send paths receive it.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.attachmentpreview.events.ClearAttachmentEvent;
import com.facebook.xapp.messaging.composer.attachmentpreview.events.EditAttachmentEvent;
import com.facebook.xapp.messaging.composer.attachmentpreview.events.InsertAttachmentPreviewEvent;
import com.facebook.xapp.messaging.composer.attachmentpreview.events.InsertPhotoPreviewEvent;
import com.facebook.xapp.messaging.composer.attachmentpreview.events.RemoveAttachmentEvent;
import com.facebook.xapp.messaging.composer.attachmentpreview.events.RetainAttachmentsByTypeEvent;
import com.facebook.xapp.messaging.composer.attachmentpreview.events.SendAttachmentEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.gallery.event.HdSelectionChangedEvent;
import com.facebook.xapp.messaging.composer.gallery.event.SelectionChangedGalleryEvent;
import com.facebook.xapp.messaging.composer.gallery.event.SendGalleryItemsEvent;
import com.facebook.xapp.messaging.composer.thread.event.OnThreadClosedEvent;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class AttachmentPreviewPlugin implements ComposerPlugin {
    /**
     * Lazy provider that stays null until the first initialize call; its value is cast to
     * MediaPickerLogger and passed to both send helpers.
     */
    public ServiceLocator7 adapter;
    public final SendBarState sendBarState;
    /**
     * This flag, enableFetchThumbnailFromGalleryPicker, enableMediaCaptionAssociationBlob and
     * enableSequencedSends are only forwarded to the two send helpers and never tested inside this
     * class.
     */
    public final boolean composerSendBarRedesignEnabled;
    public final PerfLogger perfLogger;
    public final Function1 callback;
    public final ChatHeadsMenuHelper chatHeadsMenuHelper;
    public final ComposerSessionState composerSessionState;
    public final boolean enableFetchThumbnailFromGalleryPicker;
    public final boolean enableMediaCaptionAssociationBlob;
    public final boolean enableSequencedSends;
    public final EditAttachmentHelperProvider editAttachmentHelper;
    /**
     * Holder shared with the helper calls. HdSelectionChangedEvent overwrites its value, and the
     * first initialize call resets it to false.
     */
    public final ValueHolder hdSelectionState;
    /**
     * Set by the first initialize call, so later calls keep the existing providers and do not
     * clear the HD selection again.
     */
    public boolean isInitialized;
    /**
     * Read only by the two preview-insertion branches.
     */
    public final boolean isMultiFileMultiTypeUploadEnabled;
    /**
     * Read only by the selection-change branch, together with maxAttachmentCount, maxVideoCount
     * and maxVideoSizeBytes.
     */
    public final boolean isMultiVideoUploadEnabled;
    public final int maxAttachmentCount;
    /**
     * Forwarded only to the two send helpers.
     */
    public final int sendCountLimit;
    public final long maxVideoSizeBytes;
    /**
     * Used only for EditAttachmentEvent, where it is passed to editAttachment together with
     * editAttachmentHelper.
     */
    public final MontageComposerBundleFactory attachmentStore;
    /**
     * Lazy provider that stays null until initialize; its value is cast to
     * MontageComposerGalleryFragmentController for both send paths.
     */
    public ServiceLocator7 mediaBatcher;
    /**
     * Lazy provider that stays null until initialize; its value is used only when a gallery
     * selection changes.
     */
    public ServiceLocator7 migSnackbar;
    public final FbUserSession userSession;
    public final View rootView;
    public final ThreadKey threadKey;
    public final int maxVideoCount;
    /**
     * Null until getSubscribedEvents first builds the set; after that it is reused.
     */
    public HashSet subscribedEvents;

    /**
     * Boxed flags and limits are required and unboxed in a fixed nested order, from
     * isMultiFileMultiTypeUploadEnabled to enableMediaCaptionAssociationBlob. The first null one
     * throws the exception built by CommonHelpers.createException, so only that prop is reported
     * even if later ones are also null. Object parameters such as rootView, threadKey,
     * userSession, editAttachmentHelper and callback are stored without any null check.
     */
    public AttachmentPreviewPlugin(View rootView, FbUserSession userSession, ThreadKey threadKey, SendBarState sendBarState, MontageComposerBundleFactory attachmentStore, PerfLogger perfLogger, ChatHeadsMenuHelper chatHeadsMenuHelper, ComposerSessionState composerSessionState, Boolean composerSendBarRedesignEnabled, Boolean enableFetchThumbnailFromGalleryPicker, Boolean enableMediaCaptionAssociationBlob, Boolean enableSequencedSends, Boolean isMultiFileMultiTypeUploadEnabled, Boolean isMultiVideoUploadEnabled, Integer maxAttachmentCount, Integer maxVideoCount, Integer sendCountLimit, Long maxVideoSizeBytes, EditAttachmentHelperProvider editAttachmentHelper, Function1 callback) {
        this.sendBarState = sendBarState;
        this.attachmentStore = attachmentStore;
        this.perfLogger = perfLogger;
        this.chatHeadsMenuHelper = chatHeadsMenuHelper;
        this.composerSessionState = composerSessionState;
        this.callback = callback;
        if (isMultiFileMultiTypeUploadEnabled != null) {
            this.isMultiFileMultiTypeUploadEnabled = isMultiFileMultiTypeUploadEnabled.booleanValue();
            if (maxAttachmentCount != null) {
                this.maxAttachmentCount = maxAttachmentCount.intValue();
                if (enableFetchThumbnailFromGalleryPicker != null) {
                    this.enableFetchThumbnailFromGalleryPicker = enableFetchThumbnailFromGalleryPicker.booleanValue();
                    this.rootView = rootView;
                    if (isMultiVideoUploadEnabled != null) {
                        this.isMultiVideoUploadEnabled = isMultiVideoUploadEnabled.booleanValue();
                        if (maxVideoSizeBytes != null) {
                            this.maxVideoSizeBytes = maxVideoSizeBytes.longValue();
                            this.threadKey = threadKey;
                            if (sendCountLimit != null) {
                                this.sendCountLimit = sendCountLimit.intValue();
                                // The HD-selection holder is created from
                                // CommonHelpers.initialValue() partway through the checks, so it
                                // exists only if every earlier required prop was present;
                                // initialize later sets its value to false.
                                this.hdSelectionState = ValueHolder.of(CommonHelpers.initialValue());
                                if (enableSequencedSends != null) {
                                    this.enableSequencedSends = enableSequencedSends.booleanValue();
                                    if (maxVideoCount != null) {
                                        this.maxVideoCount = maxVideoCount.intValue();
                                        if (composerSendBarRedesignEnabled != null) {
                                            this.composerSendBarRedesignEnabled = composerSendBarRedesignEnabled.booleanValue();
                                            this.editAttachmentHelper = editAttachmentHelper;
                                            this.userSession = userSession;
                                            if (enableMediaCaptionAssociationBlob != null) {
                                                this.enableMediaCaptionAssociationBlob = enableMediaCaptionAssociationBlob.booleanValue();
                                                // Reached only when every required boxed prop was
                                                // non-null, so all final primitive fields are
                                                // assigned.
                                                return;
                                            }
                                            throw CommonHelpers.createException("Required prop enableMediaCaptionAssociationBlob must be set");
                                        }
                                        throw CommonHelpers.createException("Required prop composerSendBarRedesignEnabled must be set");
                                    }
                                    throw CommonHelpers.createException("Required prop maxVideoCount must be set");
                                }
                                throw CommonHelpers.createException("Required prop enableSequencedSends must be set");
                            }
                            // Thrown when sendCountLimit is null; the message is taken from the
                            // string pool rather than written inline.
                            throw CommonHelpers.createException(StringPool.get(1008));
                        }
                        throw CommonHelpers.createException("Required prop maxVideoSizeBytes must be set");
                    }
                    throw CommonHelpers.createException("Required prop isMultiVideoUploadEnabled must be set");
                }
                throw CommonHelpers.createException("Required prop enableFetchThumbnailFromGalleryPicker must be set");
            }
            throw CommonHelpers.createException("Required prop maxAttachmentCount must be set");
        }
        throw CommonHelpers.createException("Required prop isMultiFileMultiTypeUploadEnabled must be set");
    }

    /**
     * Builds the set on the first call and caches it in subscribedEvents, so later calls return
     * that same instance. handleEvent has a branch for each of these eleven classes, and adding a
     * class here without a branch there would make it a no-op.
     */
    @Override
    public Set getSubscribedEvents() {
        HashSet set = this.subscribedEvents;
        if (set != null) {
            return set;
        }
        HashSet events = CommonHelpers.newHashSet();
        events.add(SelectionChangedGalleryEvent.class);
        events.add(HdSelectionChangedEvent.class);
        events.add(InsertAttachmentPreviewEvent.class);
        events.add(InsertPhotoPreviewEvent.class);
        events.add(RetainAttachmentsByTypeEvent.class);
        events.add(RemoveAttachmentEvent.class);
        events.add(SendGalleryItemsEvent.class);
        events.add(SendAttachmentEvent.class);
        events.add(ClearAttachmentEvent.class);
        events.add(OnThreadClosedEvent.class);
        events.add(EditAttachmentEvent.class);
        this.subscribedEvents = events;
        return events;
    }

    @Override
    public String getPluginName() {
        return "AttachmentPreviewPlugin";
    }

    /**
     * Dispatches on the runtime event class through an instanceof chain; an event that matches no
     * branch is ignored. ComposerLoggerSource is looked up from the capability registry again for
     * every event. The snackbar, media-batcher and adapter providers are dereferenced here, so
     * initialize must have run first or those branches throw NullPointerException.
     */
    @Override
    public void handleEvent(Capabilities capabilities, CapabilityRegistry capabilityRegistry, ComposerContext2 composerContext, ComposerEvent composerEvent) {
        if (composerEvent instanceof SelectionChangedGalleryEvent) {
            AttachmentPreviewHelper.onSelectionChanged(this.rootView, this.userSession, (MigSnackbar) this.migSnackbar.get(), (ComposerLoggerSource) capabilityRegistry.get(ComposerLoggerSource.class), composerContext, (SelectionChangedGalleryEvent) composerEvent, this.maxAttachmentCount, this.maxVideoCount, this.maxVideoSizeBytes, this.isMultiVideoUploadEnabled);
        } else if (composerEvent instanceof HdSelectionChangedEvent) {
            ValueHolder valueHolder = this.hdSelectionState;
            // Only records the HD choice. Later InsertAttachmentPreviewEvent,
            // SendGalleryItemsEvent and SendAttachmentEvent calls pass this same holder on to the
            // helper.
            valueHolder.value = ((HdSelectionChangedEvent) composerEvent).selected;
        } else if (composerEvent instanceof InsertAttachmentPreviewEvent) {
            // insertAttachmentPreview receives the HD-selection holder, while insertPhotoPreview
            // below receives the user session instead; both get the multi-file multi-type flag.
            AttachmentPreviewHelper.insertAttachmentPreview((InsertAttachmentPreviewEvent) composerEvent, (ComposerLoggerSource) capabilityRegistry.get(ComposerLoggerSource.class), capabilityRegistry, composerContext, this.hdSelectionState, this.isMultiFileMultiTypeUploadEnabled);
        } else if (composerEvent instanceof InsertPhotoPreviewEvent) {
            AttachmentPreviewHelper.insertPhotoPreview(this.userSession, (InsertPhotoPreviewEvent) composerEvent, (ComposerLoggerSource) capabilityRegistry.get(ComposerLoggerSource.class), capabilityRegistry, composerContext, this.isMultiFileMultiTypeUploadEnabled);
        } else if (composerEvent instanceof RetainAttachmentsByTypeEvent) {
            AttachmentPreviewHelper.retainAttachmentsByType((RetainAttachmentsByTypeEvent) composerEvent, (ComposerLoggerSource) capabilityRegistry.get(ComposerLoggerSource.class), capabilityRegistry);
        } else if (composerEvent instanceof RemoveAttachmentEvent) {
            AttachmentPreviewHelper.removeAttachment((RemoveAttachmentEvent) composerEvent, (ComposerLoggerSource) capabilityRegistry.get(ComposerLoggerSource.class), capabilityRegistry, composerContext);
        } else if (composerEvent instanceof SendGalleryItemsEvent) {
            // Passes every send-related setting. The SendAttachmentEvent branch passes the same
            // set with the event placed before the logger source, so a setting added to only one
            // of the two calls is not seen by the other send path.
            AttachmentPreviewHelper.sendGalleryItems(this.userSession, this.threadKey, this.sendBarState, (ComposerLoggerSource) capabilityRegistry.get(ComposerLoggerSource.class), capabilityRegistry, composerContext, (SendGalleryItemsEvent) composerEvent, (MontageComposerGalleryFragmentController) this.mediaBatcher.get(), (MediaPickerLogger) this.adapter.get(), this.hdSelectionState, this.perfLogger, this.chatHeadsMenuHelper, this.composerSessionState, this.callback, this.sendCountLimit, this.enableSequencedSends, this.enableFetchThumbnailFromGalleryPicker, this.composerSendBarRedesignEnabled, this.enableMediaCaptionAssociationBlob);
        } else if (!(composerEvent instanceof SendAttachmentEvent)) {
            if (composerEvent instanceof ClearAttachmentEvent) {
                AttachmentPreviewHelper.clearAttachments((ClearAttachmentEvent) composerEvent, (ComposerLoggerSource) capabilityRegistry.get(ComposerLoggerSource.class), capabilityRegistry, composerContext);
            } else if (composerEvent instanceof OnThreadClosedEvent) {
                // No helper is called here. The registered ComposerLoggerSource is replaced by the
                // result of its createCleared() call, so later lookups in this registry get the
                // cleared source.
                capabilityRegistry.put(((ComposerLoggerSource) capabilityRegistry.get(ComposerLoggerSource.class)).createCleared());
            } else if (composerEvent instanceof EditAttachmentEvent) {
                AttachmentPreviewHelper.editAttachment(this.attachmentStore, (EditAttachmentEvent) composerEvent, (ComposerLoggerSource) capabilityRegistry.get(ComposerLoggerSource.class), composerContext, this.editAttachmentHelper);
            }
        } else {
            // Fields are copied into locals before the call; the providers are resolved with get()
            // at call time, so each send sees the current provider values.
            SendAttachmentEvent sendAttachmentEvent = (SendAttachmentEvent) composerEvent;
            ComposerLoggerSource loggerSource = (ComposerLoggerSource) capabilityRegistry.get(ComposerLoggerSource.class);
            FbUserSession fbUserSession = this.userSession;
            ThreadKey currentThreadKey = this.threadKey;
            SendBarState currentSendBarState = this.sendBarState;
            ServiceLocator7 adapterProvider = this.adapter;
            ServiceLocator7 mediaBatcherProvider = this.mediaBatcher;
            ValueHolder selectionState = this.hdSelectionState;
            PerfLogger currentPerfLogger = this.perfLogger;
            ChatHeadsMenuHelper menuHelper = this.chatHeadsMenuHelper;
            ComposerSessionState sessionState = this.composerSessionState;
            AttachmentPreviewHelper.sendAttachment(fbUserSession, currentThreadKey, currentSendBarState, sendAttachmentEvent, loggerSource, capabilityRegistry, composerContext, (MontageComposerGalleryFragmentController) mediaBatcherProvider.get(), (MediaPickerLogger) adapterProvider.get(), selectionState, currentPerfLogger, menuHelper, sessionState, this.callback, this.sendCountLimit, this.enableSequencedSends, this.enableFetchThumbnailFromGalleryPicker, this.composerSendBarRedesignEnabled, this.enableMediaCaptionAssociationBlob);
        }
    }

    /**
     * Only the first call does any work. It creates the three lazy providers through
     * ServiceLocator and resets the HD selection, and it must happen before handleEvent reaches a
     * branch that calls get() on a provider.
     */
    @Override
    public void initialize(Capabilities capabilities, CapabilityRegistry capabilityRegistry, ComposerContext2 composerContext, boolean z) {
        if (!this.isInitialized) {
            this.adapter = ServiceLocator.lazy(82941);
            this.mediaBatcher = ServiceLocator.lazy(82623);
            this.migSnackbar = ServiceLocator.lazy(82819);
            // Runs before isInitialized is set, so the flag becomes true only after the providers
            // exist and the HD selection has been cleared.
            ValueHolder.setValue(this.hdSelectionState, false);
            this.isInitialized = true;
        }
    }
}
