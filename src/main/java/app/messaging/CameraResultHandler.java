/*
 * Handles the composer's camera flow. activateCamera posts a user-flow event and launches the
 * camera through a FileShareCallback, and handleCameraResult processes the activity result that
 * comes back. A result that does not match is logged as a flow event and ignored. Otherwise media
 * items are pulled from a Message or a media-item list in the Intent. Depending on the composition
 * end trigger, they are either sent at once and then removed from the composer, or inserted as an
 * attachment preview with text focus.
 */
package app.messaging;

import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import app.nornevia.extension.Settings;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.xapp.messaging.composer.activity.event.ActivityResultEvent;
import com.facebook.xapp.messaging.composer.attachmentpreview.events.InsertAttachmentPreviewEvent;
import com.facebook.xapp.messaging.composer.attachmentpreview.events.RemoveAttachmentEvent;
import com.facebook.xapp.messaging.composer.camera.event.ActivateCameraEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.text.event.FocusTextEvent;
import com.facebook.xapp.messaging.composer.userflow.event.ComposeMessageUserFlowEvent;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class CameraResultHandler {
    public static final CameraResultConfig DEFAULT_TRIGGER_ROUTE = CameraResultConfig.INSTANCE;

    /**
     * config is only null-checked here, while sendId and i are passed straight into
     * MessageSender.send.
     */
    public static final void handleCameraResult(
            FbUserSession session,
            ThreadKey threadKey,
            ActivityResultEvent activityResultEvent,
            CameraResultConfig config,
            ComposerContext2 composerContext,
            FileShareCallback cameraCallback,
            MediaPickerController mediaPickerController,
            MediaPickerLogger mediaPickerLogger,
            ReplacementState replacementState,
            String sendId,
            int i) {

        // These checks run before any event is posted.
        Preconditions2.checkParam(composerContext, 0);
        IteratorUtil.requireAllTypes(session, cameraCallback, threadKey);
        Preconditions2.ensureNotNull(config);
        Preconditions2.assertNotNull(sendId);

        ComposerEvent eventToPost;

        // If A01 is not -1, or A00 differs from the callback's camera request code, the flow ends
        // here. A ComposeMessageUserFlowEvent with SECOND and FIRST is posted first, and no media
        // is read.
        if (activityResultEvent.A01 != -1 ||
                activityResultEvent.A00 != cameraCallback.getCameraRequestCode()) {
            eventToPost = new ComposeMessageUserFlowEvent(
                    ComposeState.CAMERA,
                    IntConstants .SECOND,
                    IntConstants.FIRST);
            ComposerEvents.post(composerContext, eventToPost);
            return;
        }

        Intent data = activityResultEvent.A02;
        // A matching result without an Intent is dropped without posting anything.
        if (data == null) {
            return;
        }

        List attachments;
        // A Message extra takes priority over extra_media_items and supplies its media resources; a null
        // Message gives an empty list.
        if (data.hasExtra("message")) {
            Message message = (Message) data.getParcelableExtra("message");
            attachments = message != null ? message.mediaResources : EmptyList2.INSTANCE;
        } else if (data.hasExtra("extra_media_items")) {
            attachments = data.getParcelableArrayListExtra("extra_media_items");
            if (attachments == null) {
                attachments = EmptyList2.INSTANCE;
            }
        } else {
            Logger4.logWarning("SyncMessageCameraResultResolver", "No syncMessage nor media items to adapt.");
            attachments = EmptyList2.INSTANCE;
        }

        // The empty case stops here, so neither branch below ever runs without attachments.
        if (attachments.isEmpty()) {
            Logger4.logWarning("CameraPlugin", "Got empty attachments while converting camera result to media resources");
            return;
        }

        BaseBundle extras = data.getExtras();
        // View-once applies only when the Intent has extras and is_view_once_selected is true;
        // missing extras mean NONE.
        ViewMode viewMode = (extras != null && extras.getBoolean("is_view_once_selected", false))
                ? ViewMode.VIEW_ONCE
                : ViewMode.NONE;

        String composerTrigger = data.getStringExtra("montage_composition_end_trigger");
        // routeOption is SECOND only when the end trigger equals the route string. It is FIRST
        // otherwise, including when the extra is absent, because equals on a null argument is
        // false.
        Integer routeOption = "ShareType.montage_composition_end_trigger_route".equals(composerTrigger)
                ? IntConstants.SECOND
                : IntConstants.FIRST;

        // A zero route value sends the media directly; any other value opens a preview instead.
        if (routeOption.intValue() == 0) {
            ArrayList uploadedAttachments = mediaPickerController.buildAttachments(
                    attachments, false, false);

            MessageSender messageSender = (MessageSender) ServiceLocator3.getService(83823);

            // Two parameters go in: the view-once choice, and an action value built from the
            // current id.
            Map paramsMap = MapFactory2.mapFromPairs(new Pair2[] {
                    Pair2.of(ViewOnceKey.INSTANCE,
                            new ViewOnceInfo(viewMode, IntConstants.FIRST, false)),
                    Pair2.of(ActionKeys.INSTANCE,
                            new ActionValue(ContextUtil.getCurrentId()))
            });

            // Media keys come from the same attachments converted to uploadedAttachments, then
            // mergeMaps combines them with the parameters above.
            Map mediaMap = MediaMapper.toKeyMap(ItemMapper.toItems(attachments));

            LinkedHashMap finalParams = MapFactory2.mergeMaps(paramsMap, mediaMap);

            MessageSender.send(
                    session,
                    threadKey,
                    composerContext,
                    messageSender,
                    mediaPickerLogger,
                    ComposeState.CAMERA,
                    replacementState,
                    null,
                    null,
                    sendId,
                    uploadedAttachments,
                    EmptyList2.INSTANCE,
                    finalParams,
                    new MultiActionFunction5(session),
                    i,
                    true
            );

            // After sending, a RemoveAttachmentEvent is posted for each item whose resource and
            // A0H uri are both non-null; other items are skipped.
            Iterator iterator = attachments.iterator();
            while (iterator.hasNext()) {
                MediaResource resource = IteratorUtil.nextMediaResource(iterator).mediaResource;

                if (resource != null && resource.A0H != null) {
                    ComposerEvents.post(composerContext,
                            new RemoveAttachmentEvent(resource.A0H, null));
                }
            }
        } else {
            MediaResource originalResource = null;
            String endTriggerRaw = data.getStringExtra("montage_composition_end_trigger");
            // The trigger extra is read again. Only when index is 2 is the original media resource
            // read; otherwise null goes into the preview event.
            int index = "ShareType.montage_composition_end_trigger_route".equals(endTriggerRaw) ? 2 : 1;

            if (index == 2) {
                originalResource = (MediaResource) data.getParcelableExtra("ShareType.montage_original_media_resource");
            }

            ComposerEvents.post(composerContext, new InsertAttachmentPreviewEvent(originalResource, attachments));
            // The focus event is posted after the preview insert, keeping that order for the
            // composer.
            eventToPost = FocusTextEvent.INSTANCE;
            ComposerEvents.post(composerContext, eventToPost);
        }
    }

    /**
     * Posts a ComposeMessageUserFlowEvent with FIRST and FIRST, then starts the camera with a
     * bundle marked by Settings.markChatCapture. The back-facing value is computed every time, but
     * it is only put in the bundle when the event's A00 is true; otherwise the key is absent.
     */
    @NeverInline
    public static final void activateCamera(ActivateCameraEvent event, ComposerContext2 composerContext, FileShareCallback cameraCallback) {
        boolean shouldForceBackFacing = BooleanUtils2.shouldForceBackFacing(composerContext, cameraCallback);
        ComposeMessageUserFlowEvent flowEvent = new ComposeMessageUserFlowEvent(
                ComposeState.CAMERA,
                IntConstants.FIRST,
                IntConstants.FIRST);
        ComposerEvents.post(composerContext, flowEvent);

        Bundle bundle = CollectionUtils2.newBundle();
        Settings.markChatCapture(bundle);
        if (event.A00) {
            bundle.putBoolean("camera_force_back_facing", shouldForceBackFacing);
        }

        cameraCallback.startCamera(bundle, composerContext);
    }
}
