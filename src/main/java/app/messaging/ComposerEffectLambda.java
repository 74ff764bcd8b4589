/*
 * Groups six single-argument callbacks for the message composer and a device link job, selected by
 * caseIndex, with the captured objects meaning different things per case. Cases 0 and 2 stop or
 * restart recording, clear the pending action, move the composer mode and post the matching event.
 * Case 1 compares edited text with stored text. Case 3 registers a preferences listener and may
 * start accelerometer sampling through the static helper. Case 4 assembles a ResultBuilder from a
 * composed model. Any other index logs and meters a stream securing error and passes it on at most
 * once.
 */
package app.messaging;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.CoroutineScope;
import android.app.Activity;
import android.content.SharedPreferences;
import android.hardware.SensorManager;
import android.os.Build;

import com.facebook.xapp.messaging.composer.audio.event.RequestRestartRecording;
import com.facebook.xapp.messaging.composer.audio.event.RequestSendRecording;
import com.meta.wearable.acdc.sdk.device.common.LinkConnectionJob;

import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposerEffectLambda extends LambdaBase implements Function1 {
    public final int caseIndex;
    public final Object primary;
    public final Object composerState;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    /**
     * The argument order differs from the field order, and composerState comes last.
     */
    public ComposerEffectLambda(int caseIndex, Object primary, Object secondary, Object tertiary, Object quaternary, Object composerState) {
        super(1);
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.composerState = composerState;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * For any caseIndex other than 1, the context goes to secondary and the first two holders go
     * to primary and quaternary. Case 1 rotates them so the context lands in quaternary and the
     * first holder in secondary, which case 1 reads as its stored text. The third holder is always
     * tertiary, and renderOwner becomes composerState.
     */
    public ComposerEffectLambda(
            ComponentContext3 componentContext3,
            MutableStateHolder2 mutableStateHolder2,
            MutableStateHolder2 mutableStateHolder22,
            MutableStateHolder2 mutableStateHolder23,
            RenderOwner renderOwner,
            int i) {
        super(1);
        this.caseIndex = i;
        this.composerState = renderOwner;
        if ((1 - i) != 0) {
            this.secondary = componentContext3;
            this.primary = mutableStateHolder2;
            this.quaternary = mutableStateHolder22;
        } else {
            this.quaternary = componentContext3;
            this.secondary = mutableStateHolder2;
            this.primary = mutableStateHolder22;
        }
        this.tertiary = mutableStateHolder23;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                RenderOwner renderOwner = (RenderOwner) this.composerState;
                RecordingController recordingController = renderOwner.recorder;
                ComposerContext2 composerContext2 = renderOwner.composerContext;
                RenderState3 renderState32 = (RenderState3) this.tertiary;
                MutableStateHolder2 mutableStateHolder2 = (MutableStateHolder2) this.primary;
                MutableStateHolder2 mutableStateHolder22 = (MutableStateHolder2) this.quaternary;
                // Steps run in this order: stop the recorder, clear the pending action, move both
                // holders to NONE, then post RequestSendRecording. A null composer context skips
                // only the event.
                recordingController.stopRecording();
                renderState32.setPendingAction(null);
                RenderState3.transition(mutableStateHolder2, mutableStateHolder22, renderState32, ComposerMode.NONE);
                if (composerContext2 != null) {
                    ComposerEvents.post(composerContext2, RequestSendRecording.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                ComposerEventBuilder composerEventBuilder = (ComposerEventBuilder) obj;
                String text = composerEventBuilder.getText();
                // secondary holds the stored text here, and a null value makes the whole case do
                // nothing.
                String str = (String) ((MutableStateHolder2) this.secondary).getValue();
                RenderOwner renderOwner2 = (RenderOwner) this.composerState;
                SendController sendController = renderOwner2.sendController;
                RenderState3 renderState34 = renderOwner2.renderState;
                Function0 function0 = renderOwner2.onUnchanged;
                MutableStateHolder2 mutableStateHolder23 = (MutableStateHolder2) this.primary;
                MutableStateHolder2 mutableStateHolder24 = (MutableStateHolder2) this.tertiary;
                if (str != null) {
                    // Text that differs puts the composer in EDITING, resets the send controller
                    // and records event 125. Identical text only runs onUnchanged. In both cases
                    // the merge lambda is then dispatched with the new and stored strings.
                    if (!str.equals(text)) {
                        renderState34.setMode(ComposerMode.EDITING);
                        sendController.reset();
                        ViewHelpers4.addIntEvent(mutableStateHolder24, 125);
                    } else {
                        function0.invoke();
                    }
                    mutableStateHolder23.dispatch(new ListMergeLambda(text, str, 2));
                }
                return Unit.INSTANCE;
            case 2:
                RenderOwner renderOwner3 = (RenderOwner) this.composerState;
                RecordingController recordingController2 = renderOwner3.recorder;
                ComposerContext2 composerContext22 = renderOwner3.composerContext;
                RenderState3 renderState35 = renderOwner3.renderState;
                MutableStateHolder2 mutableStateHolder25 = (MutableStateHolder2) this.primary;
                MutableStateHolder2 mutableStateHolder26 = (MutableStateHolder2) this.quaternary;
                MutableStateHolder2 mutableStateHolder27 = (MutableStateHolder2) this.tertiary;
                // Mirrors case 0, but it restarts the recorder, targets RECORDING and records
                // event 124 before posting RequestRestartRecording.
                recordingController2.restartRecording();
                renderState35.setPendingAction(null);
                RenderState3.transition(mutableStateHolder25, mutableStateHolder26, renderState35, ComposerMode.RECORDING);
                ViewHelpers4.addIntEvent(mutableStateHolder27, 124);
                if (composerContext22 != null) {
                    ComposerEvents.post(composerContext22, RequestRestartRecording.INSTANCE);
                }
                return Unit.INSTANCE;
            case 3:
                ViewModelHolder viewModelHolder = (ViewModelHolder) obj;
                Preconditions2.requireNonNullAt(viewModelHolder, 0);
                Activity activity = (Activity) this.primary;
                SharedPreferences sharedPreferences = activity.getSharedPreferences(StringTable3.lookupString(309), 0);
                // The two refs are shared among the listener, startAccelerometerSampling and the
                // returned PrefsBinding. startAccelerometerSampling fills newRef with the sampler
                // and hands newRef2 to the sensor callback.
                kotlin.jvm.internal.Ref.ObjectRef newRef = DrawableFactory.newRef();
                kotlin.jvm.internal.Ref.ObjectRef newRef2 = DrawableFactory.newRef();
                CoroutineScope coroutineScope2 = (CoroutineScope) this.composerState;
                ChatNavigator chatNavigator = (ChatNavigator) this.secondary;
                TaskContext taskContext = (TaskContext) this.tertiary;
                TaskContext taskContext2 = (TaskContext) this.quaternary;
                PrefChangeListener prefChangeListener = new PrefChangeListener(activity, sharedPreferences, chatNavigator, newRef, newRef2, taskContext, taskContext2, coroutineScope2);
                // The listener is registered before the first sampling check. getBoolean defaults
                // to true, so sampling is attempted when the key is absent.
                sharedPreferences.registerOnSharedPreferenceChangeListener(prefChangeListener);
                if (sharedPreferences.getBoolean(StringTable3.lookupString(152), true)) {
                    startAccelerometerSampling(activity, chatNavigator, newRef, newRef2, taskContext, taskContext2, coroutineScope2);
                }
                // PrefsBinding receives the refs in the reverse of their creation order, newRef2
                // before newRef.
                return new PrefsBinding(prefChangeListener, sharedPreferences, viewModelHolder, newRef2, newRef);
            case 4:
                Composer composer = (Composer) obj;
                Preconditions2.requireNonNullAt(composer, 0);
                List list = (List) this.primary;
                ListUtils.requireNonEmpty(list);
                HolderBase holderBase = ((BaseCollections) this.composerState).holder;
                ComposeViewHelper composeViewHelper = ComposeViewHelper.instance;
                SlotValue slotValue = (SlotValue) ListUtils.unwrapOrNull(composer.getRoot().getSnapshot());
                // When the root snapshot unwraps to no slot value, the shared empty collections
                // are used instead.
                BaseCollections collections = slotValue != null ? BaseCollectionsFactory.fromSlot(slotValue) : EmptyCollections.instance;
                EmptyEntries emptyEntries = EmptyEntries.instance;
                ModelSource modelSource = (ModelSource) this.secondary;
                ComposedModel composedModel = ComposeViewHelper.createMulti(modelSource, (ModelSink) this.quaternary, collections, (ModelConfig) this.tertiary, composeViewHelper, emptyEntries, 0);
                ResultBuilder resultBuilder = new ResultBuilder();
                // The label is always empty. The items, holder and model come from the captured
                // list, the captured collections' holder and the freshly composed model.
                resultBuilder.label = "";
                resultBuilder.items = list;
                resultBuilder.holder = holderBase;
                resultBuilder.model = composedModel;
                return resultBuilder;
            default:
                Throwable th = (Throwable) obj;
                Preconditions2.requireNonNullAt(th, 0);
                LoggerHolder2 loggerHolder2 = LoggerHolder2.instance;
                LinkConnectionJob linkConnectionJob = (LinkConnectionJob) this.composerState;
                // The session tag joins the prefix with the captured UUID, and the throwable
                // itself goes to the logger.
                Logger3.log(loggerHolder2, "] LinkSecurerForStream error", linkConnectionJob.A0C, CollectionFactory.concatPrefixed((UUID) this.tertiary, "[session="), th);
                // The reason text appends th.getMessage() to a fixed prefix. Its resultMessage is
                // reused as the metric message below.
                ACDCReason aCDCReason = new ACDCReason(Strings2.concatStrings("LinkSecurerForStream error: ", th.getMessage()), 1, LazyMode.DISABLED);
                MetricsLogger metricsLogger = linkConnectionJob.A05;
                long currentTimeMillis = System.currentTimeMillis();
                LinkSessionInfo linkSessionInfo = linkConnectionJob.A08;
                UUID uuid = linkSessionInfo.sessionUuid;
                int i = linkSessionInfo.sessionIndex;
                int i2 = linkConnectionJob.A01;
                Integer num = 1;
                String str2 = aCDCReason.resultMessage;
                UUID uuid2 = (UUID) this.tertiary;
                Preconditions2.requireNonNullAt(uuid2, 0);
                // The metric takes the count 1, the session UUID and index from A08, the job's A01
                // value, the captured UUID and the current wall-clock time.
                MetricsLogger.logEvent(EventType.ENCRYPTION_FAILURE, metricsLogger, num, str2, uuid, uuid2, i, i2, currentTimeMillis);
                // compareAndSet lets only the first error through to LinkConnectionJob.A01. Later
                // errors that share the same flag are still logged and metered but not passed on.
                if (((AtomicBoolean) this.quaternary).compareAndSet(false, true)) {
                    StreamCallback streamCallback = (StreamCallback) this.primary;
                    LinkSecurerForStream linkSecurerForStream = (LinkSecurerForStream) this.secondary;
                    LinkConnectionJob.A01(aCDCReason, linkConnectionJob, linkSecurerForStream, streamCallback);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * A non-null objectRef.element skips everything, so one ref gets at most one sampler. The
     * manufacturer and model are matched against four sets. A match in the first or third set
     * gives DISABLED, a lower-cased match in the second or fourth gives UNSET, and anything else
     * gives ENABLED. Only ENABLED goes on.
     */
    public static final void startAccelerometerSampling(Activity activity, ChatNavigator chatNavigator, kotlin.jvm.internal.Ref.ObjectRef objectRef, kotlin.jvm.internal.Ref.ObjectRef objectRef2, TaskContext taskContext, TaskContext taskContext2, CoroutineScope coroutineScope2) {
        Integer num;
        if (objectRef.element == null) {
            String str = Build.MODEL;
            String str2 = Build.MANUFACTURER;
            SetQuad setQuad = MotorolaDeviceInfo.deviceInfo;
            if (setQuad.first.contains(str2) || setQuad.third.contains(str)) {
                num = LazyMode.DISABLED;
            } else {
                num = (setQuad.second.contains(str2.toLowerCase(Locale.ROOT)) || setQuad.fourth.contains(str.toLowerCase(Locale.ROOT)))
                        ? LazyMode.UNSET
                        : LazyMode.ENABLED;
            }
            if (num == LazyMode.ENABLED) {
                // The service is narrowed to SensorManager. Any other result, including null, ends
                // the call without sampling.
                Object systemService = activity.getSystemService("sensor");
                if (!(systemService instanceof SensorManager)) {
                    systemService = null;
                }
                SensorManager sensorManager = (SensorManager) systemService;
                if (sensorManager != null) {
                    SensorSampler sensorSampler = new SensorSampler(
                            sensorManager,
                            null,
                            new SensorSink(0),
                            SensorType.ACCELEROMETER,
                            30000,
                            500000);
                    SensorCallback sensorCallback = new SensorCallback(activity, chatNavigator, objectRef2, taskContext, taskContext2, coroutineScope2);
                    SensorFilter sensorFilter = new SensorFilter(0);
                    sensorFilter.alpha = 0.8F;
                    SamplingConfig samplingConfig = new SamplingConfig();
                    samplingConfig.threshold = 18.042845F;
                    samplingConfig.filter = sensorFilter;
                    samplingConfig.minEvents = 2;
                    samplingConfig.minInterval = 80L;
                    samplingConfig.maxInterval = 500L;
                    samplingConfig.cooldown = 1000000000L;
                    samplingConfig.samples = CollectionFactory.newList();
                    sensorSampler.register(new SensorRegistration(
                            sensorCallback,
                            new SensorSink(0),
                            samplingConfig));
                    // The ref is filled only after start returns, so if start throws, the ref
                    // stays null and a later call tries again.
                    sensorSampler.start();
                    objectRef.element = sensorSampler;
                }
            }
        }
    }
}
