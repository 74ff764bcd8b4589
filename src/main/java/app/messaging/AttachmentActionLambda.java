/*
 * Turns a chosen attachment action into an analytics event plus a launch: the camera, the photo or
 * video picker, or the any-file picker. invoke first maps the action's ordinal to an event and
 * logs it, then switches on the same ordinal to start the matching launcher. The camera path
 * shares $cameraRequestState with the rest of the screen: it only moves forward when the current
 * request belongs to $cameraOwner and is IDLE, and it writes a new CameraRequest before any
 * permission request or capture starts. Ordinals 0 and 5 are rejected as actions that launch
 * nothing.
 */
package app.messaging;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AttachmentActionLambda extends LambdaBase implements Function1 {
    public final AnalyticsLogger $interactionLogger;
    public final boolean $hasCamera;
    public final MutableState $cameraRequestState;
    public final String $cameraOwner;
    public final boolean $requestCameraPermission;
    public final Context $applicationContext;
    public final ActivityLauncher $cameraPermission;
    public final String $cameraFailure;
    public final Function0 $launchCameraCapture;
    public final ActivityLauncher $media;
    public final ActivityLauncher $files;
    public final ConnectorStateHolder $closed$delegate;

    public AttachmentActionLambda(Context applicationContext, ActivityLauncher cameraPermission, ActivityLauncher media, ActivityLauncher files, MutableState cameraRequestState, ConnectorStateHolder closed, AnalyticsLogger interactionLogger, String cameraOwner, String cameraFailure, Function0 launchCameraCapture, boolean hasCamera, boolean requestCameraPermission) {
        super(1);
        this.$interactionLogger = interactionLogger;
        this.$hasCamera = hasCamera;
        this.$cameraRequestState = cameraRequestState;
        this.$cameraOwner = cameraOwner;
        this.$requestCameraPermission = requestCameraPermission;
        this.$applicationContext = applicationContext;
        this.$cameraPermission = cameraPermission;
        this.$cameraFailure = cameraFailure;
        this.$launchCameraCapture = launchCameraCapture;
        this.$media = media;
        this.$files = files;
        this.$closed$delegate = closed;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // The ordinal drives both switches below, so the logged event and the launched picker
        // always come from the same action. For example, ordinal 2 logs ATTACH_PHOTO and then
        // opens $media with the PHOTO contract.
        int ordinal = MessagingHelpers2.ordinalChecked((AttachmentAction) obj, 0);
        AnalyticsEventName event;
        switch (ordinal) {
            case 0:
            case 5:
                throw CollectionFactory.illegalState("Action does not launch an attachment");
            case 1:
                event = AnalyticsEventName.ATTACH_CAMERA;
                break;
            case 2:
                event = AnalyticsEventName.ATTACH_PHOTO;
                break;
            case 3:
                event = AnalyticsEventName.ATTACH_VIDEO;
                break;
            case 4:
                event = AnalyticsEventName.ATTACH_FILE;
                break;
            default:
                throw CoroutineErrors.unreachable();
        }
        // Logging happens before any launch is tried, so a camera tap is still recorded when the
        // camera checks below stop it from launching.
        AnalyticsLogger.logSimple(event, this.$interactionLogger, AnalyticsSubsurface.ATTACHMENT);
        BaseLauncher launcher;
        Object contractObj;
        ContractType contract;
        int requestId;
        switch (ordinal) {
            case 1:
                if (this.$hasCamera) {
                    ConnectorStateHolder closedHolder = this.$closed$delegate;
                    AnimationKey2 animationKey = Drawables.DEFAULT_KEY;
                    // The camera path goes on only while the holder is not closed and the shared
                    // request is owned by $cameraOwner; a request held by another owner is left
                    // alone.
                    if (!ConnectorStateHolder.isClosed(closedHolder) && Preconditions2.areEqual(((CameraRequest) this.$cameraRequestState.getValue()).owner, this.$cameraOwner)) {
                        CameraRequest existingRequest = (CameraRequest) this.$cameraRequestState.getValue();
                        CameraStatus status = CameraStatus.IDLE;
                        // Only an IDLE request starts a new flow, so a second tap while a
                        // PERMISSION request is pending changes nothing.
                        if (existingRequest.status == status) {
                            // The permission prompt is used only when $requestCameraPermission is
                            // set and the check returns nonzero; otherwise capture starts
                            // directly.
                            if (this.$requestCameraPermission && PermissionChecker5.checkPermission(this.$applicationContext, "android.permission.CAMERA") != 0) {
                                CameraRequest request = new CameraRequest(CameraStatus.PERMISSION, this.$cameraOwner, null, null);
                                // The PERMISSION request is stored before asking, so the catch
                                // block can check whether it is still the current request before
                                // resetting it.
                                this.$cameraRequestState.setValue(request);
                                try {
                                    this.$cameraPermission.request(null, "android.permission.CAMERA");
                                } catch (Exception e) {
                                    // reset the request if it is still the one set above
                                    if (MutableStates.A0a(this.$cameraRequestState, request)) {
                                        this.$cameraRequestState.setValue(CameraRequest.forOwner(this.$cameraOwner));
                                    }
                                    // The failure message is skipped once the holder is closed, so
                                    // no message is shown for a screen that is gone.
                                    if (!ConnectorStateHolder.isClosed(this.$closed$delegate)) {
                                        UiMessages.show(this.$applicationContext, this.$cameraFailure, 0);
                                    }
                                }
                                // This break leaves the switch at once, so capture is never
                                // started while permission is still being asked for.
                                break;
                            } else {
                                // With permission not needed or already granted, the request is
                                // stored as IDLE under $cameraOwner, and then capture is launched.
                                CameraRequest request2 = new CameraRequest(status, this.$cameraOwner, null, null);
                                this.$cameraRequestState.setValue(request2);
                                this.$launchCameraCapture.invoke();
                            }
                        }
                    }
                }
                break;
            case 2:
                launcher = this.$media;
                contractObj = ContractKeys.PHOTO;
                contract = (ContractType) contractObj;
                // Each photo or video launch takes a fresh id from RequestIdSource, so two picker
                // requests never share an id.
                requestId = RequestIdSource.next();
                launcher.request(null, LaunchRequestFactory.create(LauncherKeys.DEFAULT, contract, requestId));
                break;
            case 3:
                launcher = this.$media;
                contractObj = ContractKeys2.VIDEO;
                contract = (ContractType) contractObj;
                requestId = RequestIdSource.next();
                launcher.request(null, LaunchRequestFactory.create(LauncherKeys.DEFAULT, contract, requestId));
                break;
            case 4:
                this.$files.request(null, new String[]{"*/*"});
                break;
            default:
                throw CoroutineErrors.unreachable();
        }
        return Unit.INSTANCE;
    }
}
