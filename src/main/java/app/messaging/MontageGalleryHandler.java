/*
 * Handles montage composer outcomes by sending the chosen media back into the gallery picker or
 * into the attachment preview. On send, it closes the picker session and resets the composer
 * fragment's selection and UI. Then, if the message carries attachments, it converts them to media
 * resources and reopens the gallery with view-once and session metadata attached. Inserting media
 * resets the fragment the same way and posts an InsertAttachmentPreviewEvent on the composer event
 * bus. The fragment must be a MontageComposerFragment, since both paths cast it. Dismissal, list
 * and sticker callbacks do nothing, and stickers are reported as not allowed.
 */
package app.messaging;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.composer.MontageComposerFragment;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.stickers.model.Sticker;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.xapp.messaging.composer.attachmentpreview.events.InsertAttachmentPreviewEvent;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MontageGalleryHandler implements MontageComposerCallbacks {
    public final PickerSession montageLogger;
    public final ComposerContext2 eventBus;
    public final Fragment fragment;
    public final MediaPickerLogger galleryParams;
    public final MediaPickerController mediaMapper;
    public final int requestCode;
    public final ComposerSessionState sourceParams;
    public final ThreadKey threadKey;
    public final FbUserSession userSession;

    /**
     * Only stores collaborators; the request code is passed unchanged to the gallery opened in
     * onSendMessage.
     */
    @NeverInline
    public MontageGalleryHandler(Fragment fragment, FbUserSession userSession, ThreadKey threadKey, ComposerContext2 eventBus, PickerSession montageLogger, MediaPickerController mediaMapper, MediaPickerLogger galleryParams, ComposerSessionState sourceParams, int requestCode) {
        this.montageLogger = montageLogger;
        this.fragment = fragment;
        this.mediaMapper = mediaMapper;
        this.userSession = userSession;
        this.eventBus = eventBus;
        this.galleryParams = galleryParams;
        this.sourceParams = sourceParams;
        this.requestCode = requestCode;
        this.threadKey = threadKey;
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onSendMessage(Bundle bundle, Message message, NavigationTrigger navigationTrigger) {
        // The message is required, while bundle and trigger go through a separate non-null
        // argument check; the bundle is read below for the view-once flag.
        Preconditions2.checkNotNullParameter(message, 0);
        MessagingUtils2.checkNonNullArgs(bundle, navigationTrigger);
        // The session is closed before anything else, so it is closed even when the message has no
        // attachments and the method does nothing further.
        this.montageLogger.close();
        Fragment fragment = this.fragment;
        MontageComposerFragment montageComposerFragment = (MontageComposerFragment) fragment;
        montageComposerFragment.clearMediaSelection();
        montageComposerFragment.refreshUi();
        ImmutableList immutableList = message.attachments;
        // A null or empty attachment list ends the call here, after the fragment has already been
        // cleared and refreshed.
        if (immutableList != null && !immutableList.isEmpty()) {
            ArrayList resources = this.mediaMapper.toResources(immutableList, false, false);
            // The launcher instance comes from the service locator and is handed to the static
            // openGallery as an argument.
            MontageGalleryLauncher galleryLauncher = (MontageGalleryLauncher) AppServiceLocator.get(83823);
            FbUserSession userSession = this.userSession;
            ThreadKey threadKey = this.threadKey;
            ComposerContext2 eventBus = this.eventBus;
            MediaPickerLogger galleryParams = this.galleryParams;
            ComposeState composeState = ComposeState.GALLERY;
            ComposerSessionState sourceParams = this.sourceParams;
            String pickerSource = MessageRow2.SWIPEABLE_MEDIA_PICKER_GALLERY.toString();
            // A missing is_view_once_selected key counts as false; for example, a bundle holding
            // true gives ViewMode.VIEW_ONCE, and an empty bundle gives ViewMode.NONE.
            ViewMode viewMode = bundle.getBoolean("is_view_once_selected", false) ? ViewMode.VIEW_ONCE : ViewMode.NONE;
            ViewOnceKey viewOnceKey = ViewOnceKey.DEFAULT;
            Integer num = LazyMode.DEFAULT;
            // Pairs the default view-once key with the chosen mode, the default lazy-mode value
            // and a false flag.
            Pair2 viewOnceEntry = Pair2.of(viewOnceKey, new ViewOnceInfo(viewMode, num, false));
            ComposerKeys composerKey = ComposerKeys.DEFAULT;
            String sessionId = ProviderFactory.currentSessionId();
            // The base metadata holds a ComposerTag for the current session id plus the view-once
            // pair.
            Map map = MapFactory2.mapOf(RuntimeHelpers.entries(composerKey, new ComposerTag(sessionId), viewOnceEntry));
            // Entries derived from the attachments are merged in; the result is a LinkedHashMap,
            // so iteration follows insertion order.
            LinkedHashMap mergedMap = MapFactory2.mergeMaps(map, EntryMapper.toEntries(ListTransformer.transform(immutableList)));
            ScreenShareLauncher screenShareLauncher = new ScreenShareLauncher(fragment, 12);
            int requestCode = this.requestCode;
            MontageGalleryLauncher.openGallery(userSession, threadKey, eventBus, galleryLauncher, galleryParams, composeState, sourceParams, null, null, pickerSource, resources, Iterables2.EMPTY, mergedMap, screenShareLauncher, requestCode, false);
        }
    }

    @Override
    public void onMediaListRouted(List list) {
    }

    @Override
    public void onMediaListSent(List list) {
    }

    @Override
    public void onInsertMedia(Bundle bundle, Message message, MediaResource mediaResource) {
        // Unlike onSendMessage, this leaves the picker session open and opens no gallery.
        Preconditions2.checkNotNullArgument(message);
        MontageComposerFragment montageComposerFragment = (MontageComposerFragment) this.fragment;
        montageComposerFragment.clearMediaSelection();
        montageComposerFragment.refreshUi();
        ImmutableList immutableList = message.attachments;
        // Nothing is posted when there are no attachments, but the fragment selection has still
        // been cleared.
        if (immutableList != null && !immutableList.isEmpty()) {
            EventBus.dispatch(this.eventBus, new InsertAttachmentPreviewEvent(mediaResource, immutableList));
        }
    }

    @Override
    public boolean isStickerAllowed() {
        // Stickers are reported as not allowed, and onStickerSelected does nothing either way.
        return false;
    }

    @Override
    public void onStickerSelected(Sticker sticker) {
    }
}
