/*
 * Connects media grid selection callbacks to the camera stack held by CameraSettings. Lifecycle
 * and send events are relayed to the camera tools' PickerEventListener through the optional
 * cameraHost. Selecting or choosing a resource updates the grid display, records the resource as
 * current on CameraTools and dispatches it with an action and a callback. The animator is shown
 * after a selection and hidden before a choice. Each step is skipped when its target is null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.ui.media.attachments.model.MediaResource;

public final class MontageMediaEventHandler implements SelectionCallbacks {
    public final CameraSettings owner;
    public final FbUserSession session;

    public MontageMediaEventHandler(FbUserSession fbUserSession, CameraSettings cameraSettings) {
        this.owner = cameraSettings;
        this.session = fbUserSession;
    }

    @Override // app.messaging.SelectionCallbacks
    public void onCreate() {
        CameraHost cameraHost = this.owner.cameraHost;
        if (cameraHost != null) {
            PickerEventListener listener = cameraHost.cameraTools.listener;
            if (listener != null) {
                listener.onCreate();
            }
        }
    }

    @Override // app.messaging.SelectionCallbacks
    public void onPause() {
        CameraHost cameraHost = this.owner.cameraHost;
        if (cameraHost != null) {
            PickerEventListener listener = cameraHost.cameraTools.listener;
            if (listener != null) {
                listener.onPause();
            }
        }
    }

    @Override // app.messaging.SelectionCallbacks
    public void onSendRequested() {
        CameraHost cameraHost = this.owner.cameraHost;
        if (cameraHost != null) {
            PickerEventListener listener = cameraHost.cameraTools.listener;
            if (listener != null) {
                // A send request reaches the listener as onSend, which in MontagePickerCallbacks
                // launches the composer.
                listener.onSend();
            }
        }
    }

    @Override // app.messaging.SelectionCallbacks
    public void onLoadComplete() {
        LoadMarker loadMarker = this.owner.loadMarker;
        // The ended flag makes this one-shot: only the first load completion ends perf marker
        // 5505178, and later calls do nothing.
        if (!loadMarker.ended) {
            loadMarker.ended = true;
            ServiceLocator7.getPerfLogger(loadMarker.provider).markerEnd(5505178, (short) 2);
        }
    }

    @Override // app.messaging.SelectionCallbacks
    public void onDismiss() {
        CameraHost cameraHost = this.owner.cameraHost;
        if (cameraHost != null) {
            // Dismissal stops the camera tools directly rather than going through the listener.
            cameraHost.cameraTools.stop();
        }
    }

    @Override // app.messaging.SelectionCallbacks
    public void onResourceSelected(MediaResource mediaResource, boolean z, boolean z2) {
        CameraSettings cameraSettings = this.owner;
        // The display state is always built with true as its second argument, plus the first
        // boolean flag from the caller.
        PickerDisplayState display = CameraSettings.createDisplayState(cameraSettings.userSession, true, z);
        MediaPickerWithFoldersGridAdapter gridAdapter = cameraSettings.gridAdapter;
        if (gridAdapter != null) {
            gridAdapter.setPickerState(display);
        }
        CameraHost cameraHost = cameraSettings.cameraHost;
        if (cameraHost != null) {
            CameraTools cameraTools = cameraHost.cameraTools;
            CameraTools.setCurrentResource(cameraTools, mediaResource);
            // The current resource is set before dispatch, so anything reading it during dispatch
            // sees this resource. Both caller flags are passed to the UnifiedCallback in swapped
            // order (z2, then z).
            CameraTools.dispatch(cameraTools, mediaResource, ActionFactory.create(mediaResource, cameraTools, 37), new UnifiedCallback(cameraTools, 4, z2, z));
        }
        CameraAnimator animator = cameraSettings.animator;
        if (animator != null) {
            animator.show(this.session);
        }
    }

    @Override // app.messaging.SelectionCallbacks
    public void onResourceChosen(PickerSource pickerSource, MediaResource mediaResource) {
        CameraSettings cameraSettings = this.owner;
        CameraAnimator animator = cameraSettings.animator;
        if (animator != null) {
            // The animator is hidden before dispatch, the reverse of a selection, which shows it
            // afterwards.
            animator.hide();
        }
        CameraHost cameraHost = cameraSettings.cameraHost;
        if (cameraHost != null) {
            CameraTools cameraTools = cameraHost.cameraTools;
            CameraTools.setCurrentResource(cameraTools, mediaResource);
            // A choice dispatches with action kind 38 and a callback built from the picker source,
            // while a selection uses kind 37 and a UnifiedCallback.
            CameraTools.dispatch(cameraTools, mediaResource, ActionFactory.create(mediaResource, cameraTools, 38), CallbackFactory.create(pickerSource, cameraTools, 13));
        }
    }

    @Override // app.messaging.SelectionCallbacks
    public void onStop() {
        CameraHost cameraHost = this.owner.cameraHost;
        if (cameraHost != null) {
            PickerEventListener listener = cameraHost.cameraTools.listener;
            if (listener != null) {
                listener.onStop();
            }
        }
    }
}
