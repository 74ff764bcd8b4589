/*
 * Runs one of four UI actions picked by kind over nine captured objects whose types depend on the
 * branch. Kind 0 starts a search: it bumps a generation counter under the search state's lock,
 * dispatches a loading event, submits a SearchTask to an executor, and returns a function built
 * around the cancel registration for that future. Kind 1 assembles a PickerListState from the
 * captured holders. Kind 2 resets a set of peek and spring animations. Any other kind cancels the
 * stored long-press job and launches a replacement coroutine whose Job it stores.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import android.view.View;

import androidx.compose.runtime.MutableState;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.ui.music.uistate.MusicStickerPickerUiState;
import com.meta.hatch.ui.chat.view.HatchMessageLongPressMenuHostKt$HatchMessageLongPressMenuHost$8$3$1$1;

import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import X.Hei;
import kotlinx.coroutines.Job;

public final class ExecutorSubmitTask extends LambdaBase implements Function0 {
    /**
     * 0, 1 and 2 pick their own branches; every other value takes the default long-press branch.
     */
    public final int kind;

    public final Object pkHolder;
    public final Object callbackA;
    public final Object owner;
    public final Object stateA;
    public final Object paramC;
    public final Object stateB;

    public final Object fnB;
    public final Object fnA;
    public final Object executor;


    public ExecutorSubmitTask(int kind, Object owner, Object stateA, Object pkHolder, Object stateB, Object fnA, Object fnB, Object executor, Object paramC, Object callbackA) {
        super(0);
        this.kind = kind;
        this.callbackA = callbackA;
        this.stateA = stateA;
        this.pkHolder = pkHolder;
        this.stateB = stateB;
        this.paramC = paramC;
        this.executor = executor;
        this.owner = owner;
        this.fnA = fnA;
        this.fnB = fnB;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                SearchController searchController = (SearchController) owner;
                MotionState motionState = searchController.state;
                long generation;
                // Clearing the flag and incrementing the counter under one lock keeps the pair
                // consistent for other code holding motionState.lock; each call gets a value one
                // greater than the last, e.g. 4 then 5, and that generation is handed to the
                // SearchTask.
                synchronized (motionState.lock) {
                    motionState.flag.set(false);
                    generation = motionState.counter.incrementAndGet();
                }
                MutableStateHolder2 pk = (MutableStateHolder2) pkHolder;
                // The loading event goes out before the task is submitted, so the state shows
                // loading before any result from the executor can arrive.
                pk.dispatch(LoadingEvent.INSTANCE);
                // The executor is resolved from the captured provider on each invoke.
                ExecutorService service = (ExecutorService) LazyProvider4.resolve(executor);
                FbUserSession session = (FbUserSession) stateB;
                LazyProvider4 firstProvider = (LazyProvider4) callbackA;
                LazyProvider4 secondProvider = (LazyProvider4) fnB;
                LazyProvider4 thirdProvider = (LazyProvider4) stateA;
                Function0 firstFunction = (Function0) fnA;
                Function0 secondFunction = (Function0) paramC;
                FutureHandle handle = FutureHandle.wrap(service.submit(new SearchTask(searchController, session, firstProvider, secondProvider, thirdProvider, pk, firstFunction, secondFunction,
                        generation)), searchController, 2);
                // The future handle is registered with the controller's checker through a
                // CancelRegistration, and the same registration is part of the returned function.
                CancelRegistration registration = new CancelRegistration(handle, 1);
                AccessChecker.register(searchController.checker, registration);
                return DrawableFactory.wrapFunction(ActionContextFactory.create(registration, handle, searchController, 1));
            }
            case 1: {
                MutableStateHolder2 pk = (MutableStateHolder2) callbackA;
                MutableStateHolder2 pk1 = (MutableStateHolder2) executor;
                PickerActions actions = (PickerActions) owner;
                CarouselController carouselController = (CarouselController) paramC;
                MusicStickerPickerUiState state = (MusicStickerPickerUiState) fnA;
                MutableStateHolder2 pk2 = (MutableStateHolder2) fnB;
                MutableStateHolder2 pk3 = (MutableStateHolder2) pkHolder;
                ScrollController3 scrollController = (ScrollController3) stateA;
                MutableStateHolder2 pk4 = (MutableStateHolder2) stateB;
                // Only builds and returns the list state; no holder is read or changed here.
                return new PickerListState(pk, pk1, pk2, pk3, pk4, carouselController, actions, state, scrollController);
            }
            case 2: {
                AnimatorController animatorController = (AnimatorController) owner;
                animatorController.setHandle(UiHelpers3.dismissCallback(animatorController));
                PeekAnimation.apply((PeekAnimation) pkHolder);
                QuicksnapCornerPeek.applyAnimationValues((AnimatorController) paramC, (AnimatorController) stateA, (AnimatorController) fnB, (AnimatorController) fnA);
                SpringValue spring = (SpringValue) executor;
                spring.reset();
                // Both springs are reset and set to scale 1.0, while the scale animation's own
                // spring is set to 1.2 before finish is called on it.
                SpringValue.setScale(spring, 1.0F);
                SpringValue spring1 = (SpringValue) stateB;
                spring1.reset();
                SpringValue.setScale(spring1, 1.0F);
                ScaleAnimation scaleAnimation = (ScaleAnimation) callbackA;
                SpringValue spring2 = scaleAnimation.scaleHolder;
                spring2.reset();
                SpringValue.setScale(spring2, 1.2F);
                ScaleAnimation.finish(scaleAnimation);
                break;
            }
            default: {
                MutableState jobState = (MutableState) stateA;
                // The Job stored by the previous invocation is passed to cancelJob before a new
                // one is launched and stored in the same state at the end.
                SpacingFactory.cancelJob((Job) jobState.getValue());
                MutableState firstFlag = (MutableState) pkHolder;
                Boolean flagValue = CollectionFactory.defaultBoolean();
                // Both flags receive the same value from defaultBoolean before the coroutine
                // starts, and the coroutine is given both holders.
                firstFlag.setValue(flagValue);
                MutableState secondFlag = (MutableState) stateB;
                secondFlag.setValue(flagValue);
                CoroutineScope scope = (CoroutineScope) callbackA;
                LongPressMenuState menuState = (LongPressMenuState) paramC;
                Hei density = (Hei) executor;
                View view = (View) owner;
                MutableState thirdState = (MutableState) fnA;
                MutableState fourthState = (MutableState) fnB;
                // The launched Job is written back to jobState, which is how the next invocation
                // finds it to cancel.
                jobState.setValue(BaseNestableScrollCoordinator2.async(new HatchMessageLongPressMenuHostKt$HatchMessageLongPressMenuHost$8$3$1$1(view,
                        thirdState, fourthState, secondFlag, jobState, firstFlag, density, menuState, null), scope));
                break;
            }
        }
        // Kind 2 and the default branch return Unit; kinds 0 and 1 return their own objects above.
        return Unit.INSTANCE;
    }
}
