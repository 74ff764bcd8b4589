/*
 * Handles the media tray's add and send actions for one user session. Each action first takes a
 * snapshot of the adapter's selected resources, then either opens the media picker or album viewer
 * (add) or hands the resources to the send callback (send). Successful paths end by refreshing the
 * host's state and toggling its toggle controller. Send paths run inside a ReqContext scope that
 * is closed on normal return and closed through the error path when anything throws.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fury.context.ReqContext;
import com.facebook.messaging.media.swipeablemediatray.SwipeableMediaTrayContainerView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.sharedalbum.model.MediaResourceList;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.attachments.source.MediaResourceSendSource;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;
import androidx.fragment.app.FragmentManager;

public final class MediaTraySendHandler {
    /**
     * Host that supplies the adapter, thread, fragment manager, providers and tray state every
     * method reads.
     */
    public final ColorThemedHost composer;
    public final FbUserSession session;

    /**
     * Without a thread key nothing happens, not even logging. Paths that show a dialog or lack a
     * fragment manager return early and skip the refresh and toggle at the end.
     */
    public final void onAddPressed() {
        ColorThemedHost colorThemedHost = this.composer;
        // Snapshot of the current selection; later changes to the adapter do not affect this call.
        MediaResourceList mediaResourceList = new MediaResourceList(MessagingUtils.toImmutableList(colorThemedHost.adapter.selectedResources));
        ThreadKey threadKey = colorThemedHost.threadKey;
        FragmentManager fragmentManager = colorThemedHost.fragmentManager;
        Number number = colorThemedHost.albumId;
        if (threadKey == null) {
            return;
        }
        // Any picker mode other than album: log the click with a zero count and zero album id,
        // check the selection, then open the media picker.
        if (colorThemedHost.pickerMode != LazyMode.MODE_ALBUM) {
            ServiceLocator7.ensureOpen(colorThemedHost.sessionTracker);
            FbUserSession fbUserSession2 = this.session;
            AlbumAnalyticsLogger.log(AlbumAnalyticsModule.COMPOSER_MEDIA_PICKER_ADD_BUTTON, AnalyticsEntryPoint.MEDIA_PICKER, fbUserSession2, threadKey, "click", 0, 0L);
            List items = mediaResourceList.items;
            // A flagged resource, or a video while the gate is off, shows a dialog instead of the picker
            boolean showDialog = false;
            boolean videoBlocked = false;
            Iterator it = items.iterator();
            while (it.hasNext()) {
                // The first resource for which isSupported() returns true stops the scan and
                // triggers the general dialog.
                if (MessagingHelpers2.nextMediaResource(it).isSupported()) {
                    showDialog = true;
                    break;
                }
            }
            if (!showDialog) {
                Iterator it2 = items.iterator();
                while (it2.hasNext()) {
                    // Only the first video is checked; if the gate is on, the loop still stops
                    // there and no dialog is shown.
                    if (MessagingHelpers2.nextMediaResource(it2).type == MediaType3.VIDEO) {
                        if (!CoroutineUtils.isGatedEnabled(ServiceLocator7.provideOf(colorThemedHost.mobileConfigProvider), 36316778871860207L)) {
                            showDialog = true;
                            videoBlocked = true;
                        }
                        break;
                    }
                }
            }
            if (showDialog) {
                DialogBuilder dialogBuilder = ((DialogFactory) ServiceLocator7.get(colorThemedHost.dialogFactoryProvider)).create(ProviderFactory.contextOf(colorThemedHost));
                // videoBlocked chooses the video-specific title and message; otherwise the general
                // pair is used.
                dialogBuilder.setTitle(videoBlocked ? 2132039346 : 2132024461);
                dialogBuilder.setMessage(videoBlocked ? 2132039345 : 2132024460);
                dialogBuilder.setPositiveButton(DismissClickListener.INSTANCE);
                // Not cancelable, so the positive button is the only way out; the method returns
                // without launching anything.
                dialogBuilder.setCancelable(false);
                dialogBuilder.show();
                return;
            }
            if (fragmentManager == null) {
                return;
            }
            MediaPickerLauncher mediaPickerLauncher2 = (MediaPickerLauncher) ServiceLocator7.get(colorThemedHost.mediaPickerProvider);
            Context contextOf = ProviderFactory.contextOf(colorThemedHost);
            // Task code 9 and entry 169 mark the plain picker launch; the album path below uses 8
            // and 167.
            ThreadActionTask2 task = new ThreadActionTask2(fragmentManager, colorThemedHost, threadKey, mediaResourceList, 9);
            mediaPickerLauncher2.launchPicker(contextOf, mediaResourceList, fragmentManager, fbUserSession2, threadKey, "MEDIA_PICKER", task, ActionEntry.create(colorThemedHost, 169));
        } else {
            // Album mode needs an album id; without one the call does nothing.
            if (number == null) {
                return;
            }
            // With the album viewer already open, or with no fragment manager to host a picker,
            // the album viewer opens directly and the click is logged with the selection size and
            // album id.
            if (colorThemedHost.albumViewerOpen || fragmentManager == null) {
                ServiceLocator7.ensureOpen(colorThemedHost.sessionTracker);
                FbUserSession fbUserSession = this.session;
                long longValue = number.longValue();
                int size = mediaResourceList.items.size();
                AnalyticsEntryPoint analyticsEntryPoint = AnalyticsEntryPoint.ALBUM_VIEWER;
                // Example: 4 selected in album 55 logs size 4 and album id 55.
                AlbumAnalyticsLogger.log(AlbumAnalyticsModule.COMPOSER_MEDIA_PICKER_ADD_BUTTON, analyticsEntryPoint, fbUserSession, threadKey, "click", size, longValue);
                MediaPickerLauncher mediaPickerLauncher = (MediaPickerLauncher) ServiceLocator7.get(colorThemedHost.mediaPickerProvider);
                mediaPickerLauncher.launchAlbumViewer(fbUserSession, threadKey, mediaResourceList, ActionEntry.create(colorThemedHost, 168), longValue);
            } else {
                TrayViewState trayState = colorThemedHost.trayState;
                SwipeableMediaTrayContainerView containerView = trayState.containerView;
                // Otherwise the tray shows its album viewer first and the picker then opens over
                // it; this branch does no click logging.
                SwipeableMediaTrayContainerView.showAlbumViewer(trayState.trayContent, containerView);
                MediaPickerLauncher mediaPickerLauncher3 = (MediaPickerLauncher) ServiceLocator7.get(colorThemedHost.mediaPickerProvider);
                FbUserSession fbUserSession3 = this.session;
                Context context = ProviderFactory.contextOf(colorThemedHost);
                ThreadActionTask2 task = new ThreadActionTask2(fragmentManager, colorThemedHost, threadKey, mediaResourceList, 8);
                mediaPickerLauncher3.launchPicker(context, mediaResourceList, fragmentManager, fbUserSession3, threadKey, "MEDIA_PICKER", task, ActionEntry.create(colorThemedHost, 167));
            }
        }
        // Reached only after a picker or album viewer was launched.
        ColorThemedHost.refreshState(colorThemedHost);
        ToggleController toggleController = colorThemedHost.toggleController;
        if (toggleController != null) {
            toggleController.toggle();
        }
    }

    public final void sendFirstItem() {
        // The scope opens before the host is read so the whole send runs inside it; a null scope
        // is allowed and simply never closed.
        ReqContext scope = ReqContextHelper.start("SwipeableMediaTrayPhotoGalleryFragment", 0);
        ColorThemedHost colorThemedHost = this.composer;
        try {
            MediaTrayAdapter adapter = colorThemedHost.adapter;
            // An empty selection sends nothing, but the scope is still closed.
            if (!MessagingUtils.toImmutableList(adapter.selectedResources).isEmpty()) {
                // Only the first selected resource is sent, even when several are selected.
                ColorThemedHost.sendSingle(this.session, colorThemedHost, (MediaResource) ProviderFactory.getItemAt(MessagingUtils.toImmutableList(adapter.selectedResources), 0));
            }
            if (scope == null) {
                return;
            }
        } catch (Throwable e) {
            // Rethrowing inside try with the close in finally closes the scope with the error and
            // lets the original throwable propagate unchanged.
            try {
                throw e;
            } finally {
                ReqContextCloser.closeAfterError(scope, e);
            }
        }
        // Reached only on normal completion with a non-null scope.
        scope.close();
    }

    public final void sendMedia() {
        ColorThemedHost colorThemedHost = this.composer;
        FbUserSession fbUserSession = this.session;
        // Taken before the scope opens; later steps may replace this reference with a rebuilt
        // list.
        ImmutableList immutableList = MessagingUtils.toImmutableList(colorThemedHost.adapter.selectedResources);
        ReqContext scope = ReqContextHelper.start("SwipeableMediaTrayPhotoGalleryFragment", 0);
        try {
            MediaSendTarget mediaSendTarget = colorThemedHost.sendCallback;
            // With no send callback or an empty selection, nothing is sent, logged or toggled.
            if (mediaSendTarget != null && !immutableList.isEmpty()) {
                ServiceLocator7.resolve(((ProviderValueHolder) ServiceLocator7.get(colorThemedHost.markerProvider)).value).markerStart(5505172);
                TrayState trayState = colorThemedHost.trayStateFlags;
                boolean z2 = true;
                // HD is used only when it is both enabled and selected.
                if (!trayState.hdEnabled || !trayState.hdSelected) {
                    z2 = false;
                }
                ToggleController toggleController = colorThemedHost.toggleController;
                // With no toggle controller, or a locked one, every resource is copied with the
                // default send source and an HD or DEFAULT send mode; otherwise the resources go
                // out unchanged.
                if (toggleController == null || toggleController.isLocked()) {
                    ImmutableList.Builder builder = ImmutableList.builder();
                    Iterator iterator = immutableList.iterator();
                    while (iterator.hasNext()) {
                        MediaResource nextMediaResource = MessagingHelpers2.nextMediaResource(iterator);
                        MediaResourceBuilder newPlaceholder = MessagingHelpers2.newPlaceholder();
                        Checks.checkNotNull(nextMediaResource);
                        newPlaceholder.copyFrom(nextMediaResource);
                        newPlaceholder.sendSource = ColorThemedHost.defaultSource;
                        // Example: three selections with HD enabled and selected give three
                        // copies, each with SendMode.HD.
                        newPlaceholder.sendMode = z2 ? SendMode.HD : SendMode.DEFAULT;
                        ViewHelpers3.addMediaResource(newPlaceholder, builder);
                    }
                    immutableList = builder.build();
                }
                if (((SessionGate) ServiceLocator6.getService(83033)).isEnabledFor(fbUserSession)) {
                    // The global HD flag is set only for sessions this gate allows, and it uses
                    // the same enabled-and-selected rule.
                    ComposerSignals.setHdFlag(trayState.hdEnabled && trayState.hdSelected);
                }
                // Resources are submitted before any logging, so a failure in logging happens
                // after the send.
                mediaSendTarget.submitMedia(immutableList);
                // Logging takes the send source of the first item; a null source is logged as
                // DEFAULT.
                MediaResourceSendSource mediaResourceSendSource = ThreadViewHelper.getMediaResourceAt(immutableList, 0).sendSource;
                if (mediaResourceSendSource == null) {
                    mediaResourceSendSource = MediaResourceSendSource.DEFAULT;
                }
                int size = immutableList.size();
                // Read after submission, so it reflects the callback's state once the media was
                // handed over.
                boolean isUploading = mediaSendTarget.isUploading();
                boolean featureEnabled = ((ThreadFeatureChecker) ServiceLocator7.get(colorThemedHost.threadFeatureCheckerProvider)).isFeatureEnabled(fbUserSession, colorThemedHost.threadKey);
                ((BugreportSubmitter) ServiceLocator7.get(colorThemedHost.bugreportProvider)).submit("Send media", LazyMode.MODE_DEFAULT);
                // The send analytics event is written only when a send location is known.
                if (colorThemedHost.sendLocation != null) {
                    ServiceLocator7.ensureOpen(colorThemedHost.sendLoggerProvider);
                    String str = colorThemedHost.sendLocation;
                    Boolean uploading = isUploading;
                    String sourceName = mediaResourceSendSource.toString();
                    SendAnalytics.logSend(fbUserSession, null, uploading, featureEnabled, str, sourceName, size);
                }
                // State refresh and toggle run only after a real send.
                ColorThemedHost.refreshState(colorThemedHost);
                ToggleController toggleController2 = colorThemedHost.toggleController;
                if (toggleController2 != null) {
                    toggleController2.toggle();
                }
            }
            if (scope == null) {
                return;
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                ReqContextCloser.closeAfterError(scope, e);
            }
        }
        scope.close();
    }

    public MediaTraySendHandler(FbUserSession fbUserSession, ColorThemedHost colorThemedHost) {
        this.composer = colorThemedHost;
        this.session = fbUserSession;
    }
}
