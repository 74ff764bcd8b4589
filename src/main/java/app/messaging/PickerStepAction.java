/*
 * Provides two-argument callbacks for a media picker host and a voice wave view, chosen by kind.
 * Kind 0 builds a media picker environment from the picker state, wires listeners and the user
 * into a new attachment state, and attaches it to the host when the camera shows a badge. Any
 * other kind binds the wave view to a holder, pushes the session status, and feeds scroll levels
 * into a running-average meter. Both paths return a factory step wrapped by
 * PaintFactory.newLazyWrapper.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.media.mediapicker.mediapickerenvironment.MediaPickerEnvironment;

import java.util.LinkedList;
import java.util.Set;

public final class PickerStepAction extends LambdaBase implements SuspendFunction2 {
    public final int kind;
    public final Object source;
    public final Object selection;
    public final Object target;

    /**
     * target is the second constructor argument but the last field assigned. Callers must pass it
     * before source and selection.
     */
    public PickerStepAction(int kind, Object target, Object source, Object selection) {
        super(2);
        this.kind = kind;
        this.source = source;
        this.selection = selection;
        this.target = target;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        StepFactory step;
        if (kind != 0) {
            VoiceWaveView view = (VoiceWaveView) param2;
            boolean active = BooleanUtils2.toBooleanFlag(param1, view);
            PickerWindowHolder holder = (PickerWindowHolder) target;
            // Only the first view is kept on the holder. Later views still get the level updates
            // below but do not replace the holder's window.
            if (holder.window == null) {
                holder.window = view;
            }
            StatusSource statusSource = (StatusSource) source;

            SessionStatus status = statusSource.status;
            Preconditions2.checkNotNull(status);
            VoiceWaveView window = holder.window;
            if (window != null) {
                window.setStatus(status);
            }
            view.setKeepScreenOn(active);
            ViewEvent4 intent = (ViewEvent4) selection;
            if (intent instanceof ScrollEvent) {
                float minLevel = ((ScrollEvent) intent).idleLevel;
                // Rescales the idle level from the 0.17 to 1 range onto 0 to 1. For example, 0.5
                // becomes 0.33 / 0.83, about 0.40.
                float adjusted = Math.min(Math.max((minLevel - 0.17f) / 0.83f, 0.0f), 1.0f);

                LinkedList levels = view.levels;

                // The newest level goes to the front and the oldest leaves from the back.
                // runningSum is kept in step with those removals and insertions, so the average
                // never needs a full pass over the list.
                if (levels.size() >= view.maxLevels) {
                    float oldest = CoroutineErrors.toFloatValue(ListUtils2.lastOf(levels));
                    view.runningSum -= oldest;
                    levels.removeLast();
                }
                levels.addFirst(Float.valueOf(adjusted));

                view.runningSum += adjusted;
                float average = Math.min(Math.max(view.runningSum / levels.size(), 0.0f), 1.0f);
                // smoothed keeps only the amount above the average. For example, levels 0.4, 0.1
                // and 0.1 average 0.2, so smoothed becomes 0.2.
                view.smoothed = Math.max(adjusted - average, 0.0f);
                view.lastValue = adjusted;

                view.invalidate();
            }
            step = StepFactory.createStep(holder, view, 128);
        } else {
            PickerHost pickerHost = (PickerHost) param2;
            int optionFlag = BooleanUtils2.extractBoolean(param1, pickerHost) ? 1 : 0;
            PickerState pickerState = (PickerState) source;
            ServiceLocator2.get(180845);
            MediaPickerEnvironment baseEnv = MediaPickerEnvironment.DEFAULT;
            MediaPickerBuilder builder = new MediaPickerBuilder(baseEnv);
            builder.enableCamera = false;
            builder.enableGallery = false;
            builder.enableEdit = false;
            CanvasCameraRollSource source1 = pickerState.source;

            // Ordinal 0 allows multiple selection. Ordinal 2, or an ordinal equal to optionFlag,
            // selects single. Any other source throws, so ordinal 1 is accepted only when
            // optionFlag is 1.
            int sourceOrd = source1.ordinal();
            boolean singleSelect = false;
            if (sourceOrd != 0) {
                if (sourceOrd == 2 || sourceOrd == optionFlag) {
                    singleSelect = true;
                } else {
                    throw CoroutineErrors.createError();
                }
            }
            builder.singleSelect = singleSelect;
            boolean videoOnly = CollectionUtils2.sameValue(source1, CanvasCameraRollSource.VideoOnly);
            builder.videoOnly = videoOnly;
            builder.allowSend = pickerState.flagA || pickerState.camera.showBadge;
            builder.showBadge = pickerState.camera.showBadge;
            builder.showHeader = optionFlag != 0;
            builder.showPreview = optionFlag != 0;
            int maxCount = pickerState.maxCount;
            builder.maxCount = maxCount;
            // Replaces the false set earlier: the gallery is enabled only when maxCount equals
            // optionFlag, for example when maxCount is 1 and the flag is set.
            builder.enableGallery = maxCount == optionFlag;
            builder.sortOrder = pickerState.sortOrder;
            MediaPickerEnvironment env = new MediaPickerEnvironment(builder);
            FlagsSnapshot registry = TraceUtils.getRegistry();
            Context blockContext = ContextUtil.getContext(pickerHost);
            FbUserSession session = SessionHolder2.getSession(blockContext, registry);
            ThreadSource3 threadSource3 = ThreadSource3.GENERAL_MEDIA_PICKER;
            AttachmentState2 attState = new AttachmentState2(pickerHost, session, env, threadSource3);
            attState.init();

            Set seen = (Set) selection;
            PickerItemListener itemListener = new PickerItemListener(blockContext, pickerState, seen);
            attState.itemListener = itemListener;

            PickerCallback callback = new PickerCallback(pickerHost, pickerState);
            attState.callback = callback;

            CameraControllerFactory controllerFactory = (CameraControllerFactory) ServiceLocator2.get(32878);
            attState.setOptions(controllerFactory.create(pickerState.options));

            FbUserSession user = (FbUserSession) target;
            attState.setUser(user);

            CameraState current = pickerState.camera;
            // When the camera shows a badge, the host and the camera state point at each other
            // through their window fields, and the camera's title comes from a string resource.
            if (current.showBadge) {
                current.setTitle(blockContext.getString(2132030159));
                pickerHost.window = attState;
                pickerState.camera.window = pickerHost;
            }

            step = StepFactory.createStep(pickerHost, pickerState, 113);
        }
        return PaintFactory.newLazyWrapper(step);
    }
}
