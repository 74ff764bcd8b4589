/*
 * A single Function0 whose invoke, chosen by kind, builds one of four things from the same
 * captured slots. Kind 0 constructs a ProgressController from the fraction, three callbacks and a
 * wave state. Kind 1 starts a 250 ms animator from 0 to 1 unless the list is empty. Kind 2 runs
 * the share flow and wraps the resulting action in a lazy drawable. The default kind registers a
 * gravity sensor listener while the overlay is shown. Slot types change with kind, so each branch
 * casts them differently.
 */
package app.messaging;

import kotlin.jvm.internal.Ref.FloatRef;

import android.animation.ValueAnimator;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.animation.DecelerateInterpolator;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Creates a progress controller, a fade animator, a share action or a gravity sensor registration;
 * {@code kind} selects which.
 */
public final class SensorAndAnimationTaskFactory
        extends LambdaBase
        implements Function0 {

    public final int kind;
    public final Object holder;
    /**
     * Becomes the controller fraction, the animator update argument, the share result argument or
     * the sensor listener argument, depending on kind.
     */
    public final float fraction;
    public final Object owner;
    public final Object listener;
    public final Object list;

    /**
     * obj4 becomes holder and obj3 becomes list, so argument order differs from field order.
     */
    public SensorAndAnimationTaskFactory(Object obj, Object obj2, Object obj3, Object obj4, float f, int i) {
        super(0);
        this.kind = i;
        this.holder = obj4;
        this.owner = obj;
        this.listener = obj2;
        this.fraction = f;
        this.list = obj3;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) this.list;
                Function0 function02 = (Function0) this.owner;
                Function1 function1 = (Function1) this.listener;
                WaveState waveState = (WaveState) this.holder;
                DecelerateInterpolator decelerateInterpolator = ProgressController.INTERPOLATOR;
                // The three callbacks and the wave state are checked before the controller is
                // built.
                MessagingHelpers2.requireLeading(function0, function02, function1);
                Preconditions2.checkArgumentNotNull(waveState);
                ProgressController progressController = new ProgressController();
                progressController.fraction = this.fraction;
                progressController.startCallback = function0;
                progressController.endCallback = function02;
                progressController.progressCallback = function1;
                progressController.waveState = waveState;
                // Store fence so the fields are visible before the instance is published.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return progressController;
            case 1:
                // An empty list means nothing to animate, so null is returned and no animator
                // starts.
                if (((List) this.list).isEmpty()) {
                    return null;
                }
                ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                AnimationFinisher.setDuration(ofFloat, 250L);
                ofFloat.addUpdateListener(new ValueUpdateListener(this.owner, this.fraction, 2));
                // Listeners are attached before start, so they observe the whole run.
                MultiActionAnimatorListener.attachListener(ofFloat, this.listener, this.holder, 11);
                AnimatorStarter.start(ofFloat);
                return CallbackFactory4.create(ofFloat, 15);
            case 2:
                ShareState shareState = (ShareState) this.holder;
                Function3 shareCallback = shareState.shareCallback;
                Function1 errorCallback = shareState.errorCallback;
                Function0 function;
                // If the state is not shareable or either callback is missing, nothing is invoked
                // and a constant action is returned.
                if (!shareState.isShareable || shareCallback == null || errorCallback == null) {
                    function = Functions.constantFunction(35);
                } else {
                    String url = ShareState.buildUrl(shareState);
                    // With share options enabled, the URL goes to the error callback instead of
                    // being shared. Otherwise the share callback gets the URL, the request code
                    // and a result callback holding the handler, reference and fraction.
                    if (((ShareOptions) this.owner).enabled) {
                        errorCallback.invoke(url);
                        function = Functions.constantFunction(36);
                    } else {
                        AtomicReference atomicReference = (AtomicReference) this.list;
                        shareCallback.invoke(url, shareState.requestCode, new ShareResultCallback((ShareResultHandler) this.listener, atomicReference, this.fraction));
                        function = DispatchingAction.create(shareState, url, 27);
                    }
                }
                return DrawableFactory.newLazyDrawable(function);
            default:
                // Registration requires the overlay to be shown, a SensorManager to exist and a
                // gravity sensor to be present; if any check fails, null is returned.
                if (((ImageOverlaySection) this.holder).showOverlay) {
                    SensorManager sensorManager = DrawableFactory.contextOf(this.owner).getSystemService(SensorManager.class);
                    if (sensorManager != null) {
                        // 9 is Sensor.TYPE_GRAVITY
                        Sensor defaultSensor = sensorManager.getDefaultSensor(9);
                        if (defaultSensor != null) {
                            FloatRef clipParams = new FloatRef();
                            // Both FloatRefs start as NaN and are shared with the listener, which
                            // receives them alongside the two alpha animations.
                            clipParams.element = Float.NaN;
                            FloatRef clipParams2 = new FloatRef();
                            clipParams2.element = Float.NaN;
                            SensorListener sensorListener = new SensorListener((AnimatedAlpha) this.listener, (AnimatedAlpha) this.list, clipParams, clipParams2, this.fraction);
                            SensorRegistry.register(defaultSensor, sensorListener, sensorManager, 2);
                            // The returned lazy value wraps an ItemTask holding the same listener
                            // and manager that were registered.
                            return DrawableFactory.newLazyDrawable(new ItemTask(sensorListener, sensorManager, 84));
                        }
                    }
                }
                return null;
        }
    }
}
