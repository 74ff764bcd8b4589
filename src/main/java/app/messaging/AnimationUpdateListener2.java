/*
 * Serves as one animation listener class for unrelated targets: the integer type fixed at
 * construction picks the branch in each callback and the class that target is cast to. Types 0 to
 * 2 push a rebuilt StateUpdater update, 3 rotates a View, 4 closes a MontageViewerFragment, 5 and
 * 6 invalidate a View, 7 scales and fades PartialNuxCameraFragment views, 8 drives a Layer's
 * progress and 9 mirrors a SpringAnimator. A type paired with the wrong target class fails with a
 * ClassCastException on the first callback that handles that type. Callbacks with no case for a
 * type return without doing anything.
 */
package app.messaging;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.viewer.MontageViewerFragment;
import com.facebook.messaging.neue.nux.profilepic.PartialNuxCameraFragment;
import com.facebook.messaging.photos.editing.layer.Layer;

import dalvik.annotation.optimization.NeverInline;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

public final class AnimationUpdateListener2 extends BaseTransitionListener {
    /**
     * Selects the switch branch in every callback; any value with no case in a given callback
     * makes that callback a no-op.
     */
    public final int type;
    public final Object target;

    @NeverInline
    public AnimationUpdateListener2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void applyStartValues(TransitionState transitionState) {
        switch (this.type) {
            case 3:
                View view = (View) this.target;
                // Resets rotation to zero at the start so that each run begins upright, and
                // requests layout so the change is measured.
                view.setRotation(0.0f);
                view.requestLayout();
                return;
            case 9:
                Preconditions2.checkNotNull(transitionState);
                SpringAnimator springAnimator = (SpringAnimator) this.target;
                HashMap registry = SpringAnimator.registry;
                Number number = springAnimator.startValue;
                // With no startValue the transition state keeps its own start; otherwise both its
                // start and current value are seeded from the spring.
                if (number != null) {
                    double doubleValue = number.doubleValue();
                    transitionState.startValue = doubleValue;
                    transitionState.value = doubleValue;
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onAnimationCancel(TransitionState transitionState) {
        switch (this.type) {
            // Cancel only requests layout, so the view keeps whatever rotation it had reached.
            case 3:
                ((View) this.target).requestLayout();
                return;
            default:
                return;
        }
    }

    @Override
    public void onAnimationEnd(TransitionState state) {
        switch (this.type) {
            // Only type 0 sends a final update on end; types 1 and 2 send updates only while
            // running.
            case 0:
                Preconditions2.checkNotNull(state);
                StateUpdater stateUpdater = (StateUpdater) this.target;
                UpdateEvent buildUpdate = StateUpdater.buildUpdate(stateUpdater);
                stateUpdater.dispatcher.sink.dispatch(buildUpdate);
                return;
            case 4:
                Preconditions2.checkNotNull(state);
                double currentValue = state.currentValue;
                // A final value of zero leaves the viewer open. Any other value finishes it, and
                // the view is hidden only when the value equals its height: with a height of 1920,
                // an end value of 1920 sets alpha 0, while 960 leaves alpha unchanged but still
                // finishes.
                if (currentValue != 0.0d) {
                    MontageViewerFragment montageViewerFragment = (MontageViewerFragment) this.target;
                    View view = montageViewerFragment.getView();
                    if (view != null && currentValue == view.getHeight()) {
                        view.setAlpha(0.0f);
                    }
                    Fragment fragment = MontageViewerFragment.getActiveChildFragment(montageViewerFragment);
                    if (fragment != null && fragment instanceof MontageViewerChild) {
                        MontageViewerChild montageViewerChild = (MontageViewerChild) fragment;
                        ServiceLocator7.ensureOpen(montageViewerChild.guard);
                        FbUserSession fbUserSession = montageViewerChild.session;
                        // A missing session reports an error and throws, so finish is not reached
                        // in that case.
                        if (fbUserSession == null) {
                            CoroutineUtils.reportError();
                            throw ExceptionFactory.createAndThrow();
                        }
                        String str = montageViewerChild.title;
                        long computeKey = MontageViewerChild.computeKey(montageViewerChild);
                        String string = StringTable11.getString(850);
                        // The log call is handed to AsyncExecutor before finish, carrying the
                        // child's title and computed key.
                        AsyncExecutor.execute(ComponentHelper.createComponent(fbUserSession), new PauseResumeLogLambda(str, computeKey, string, 0));
                    }
                    montageViewerFragment.finish();
                    return;
                }
                return;
            case 7:
                PartialNuxCameraFragment.applyLayout((PartialNuxCameraFragment) this.target, 2132345139);
                return;
            case 9:
                Preconditions2.checkNotNull(state);
                SpringAnimator springAnimator = (SpringAnimator) this.target;
                // When the spring had a start value, the transition state is moved to the spring's
                // end value so that a later run starts from there.
                if (springAnimator.startValue != null) {
                    double endValue = springAnimator.endValue;
                    state.startValue = endValue;
                    state.value = endValue;
                }
                // The final position is stored and pushed with the flag true; onAnimationUpdate
                // uses false for the intermediate frames.
                springAnimator.currentValue = (float) state.currentValue;
                SpringAnimator.updateValue(springAnimator, springAnimator.currentValue, true);
                // onComplete runs only after the final value has been applied.
                Function0 function0 = springAnimator.onComplete;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onAnimationUpdate(TransitionState state) {
        switch (this.type) {
            // Types 0 to 2 rebuild and dispatch a full update event on every frame.
            case 0:
            case 1:
            case 2:
                StateUpdater stateUpdater = (StateUpdater) this.target;
                UpdateDispatcher updateDispatcher = stateUpdater.dispatcher;
                UpdateEvent buildUpdate = StateUpdater.buildUpdate(stateUpdater);
                updateDispatcher.sink.dispatch(buildUpdate);
                return;
            case 3:
                Preconditions2.checkNotNull(state);
                // The animated position is used directly as the rotation, which View.setRotation
                // takes in degrees.
                double d = state.position.value;
                View view = (View) this.target;
                view.setRotation((float) d);
                view.requestLayout();
                return;
            case 5:
                ((View) this.target).invalidate();
                return;
            case 6:
                ((View) this.target).invalidate();
                return;
            case 7:
                Preconditions2.checkNotNull(state);
                PartialNuxCameraFragment partialNuxCameraFragment = (PartialNuxCameraFragment) this.target;
                // The position maps to scale 0.8 plus 0.2 times f and alpha 1 minus 0.2 times f:
                // at f 0 the scale is 0.8 and the alpha 1.0, at 0.5 both are 0.9, and at 1 the
                // scale is 1.0 and the alpha 0.8.
                float f = (float) state.position.value;
                float f2 = (1.0f - 0.8f) * f;
                float f3 = f2 + 0.8f;
                float f4 = (0.8f - 1.0f) * f + 1.0f;
                View view2 = partialNuxCameraFragment.cameraClipper;
                // Each view field is checked right before it is used; an uninitialized one reports
                // its name and throws.
                if (view2 == null) {
                    Preconditions2.checkInitialized("cameraClipper");
                    throw ExceptionFactory.createAndThrow();
                }
                // f2 plus 0.8 equals f3, so the X and Y scales are always equal.
                view2.setScaleX(f2 + 0.8f);
                View view3 = partialNuxCameraFragment.cameraClipper;
                if (view3 == null) {
                    Preconditions2.checkInitialized("cameraClipper");
                    throw ExceptionFactory.createAndThrow();
                }
                view3.setScaleY(f3);
                View view4 = partialNuxCameraFragment.cameraMask;
                if (view4 == null) {
                    Preconditions2.checkInitialized("cameraMask");
                    throw ExceptionFactory.createAndThrow();
                }
                view4.setAlpha(f4);
                return;
            case 8:
                // The position is passed straight through as the layer's progress.
                Preconditions2.checkNotNull(state);
                ((Layer) this.target).setProgress((float) state.position.value);
                return;
            case 9:
                Preconditions2.checkParam(state, 0);
                SpringAnimator springAnimator = (SpringAnimator) this.target;
                // The position is stored on the spring before updateValue runs, with the flag
                // false marking a frame that is not final.
                springAnimator.currentValue = (float) state.position.value;
                SpringAnimator.updateValue(springAnimator, springAnimator.currentValue, false);
                return;
            default:
                return;
        }
    }
}
