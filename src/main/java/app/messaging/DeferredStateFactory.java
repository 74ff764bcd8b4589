/*
 * No-argument factory whose kind picks one of three ways to build state from twelve captured
 * objects, stored in the fields first to twelfth in constructor order. Kind 0 assembles a
 * StateBuilder, registers a viewport listener on a navigator and returns a disposable. Kind 1
 * passes the twelve objects, reordered, into a CompositeState. The other kinds build a
 * ThreadViewState only when the captured detail state is ready. The chosen kind casts each field
 * to a fixed type, so the caller must pass objects that match that kind.
 */
package app.messaging;

import kotlin.jvm.internal.Ref;
import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class DeferredStateFactory extends LambdaBase implements Function0 {
    // Selects which captured lambda body invoke runs.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final Object tenth;
    public final Object eleventh;
    public final Object twelfth;

    /**
     * Each objN parameter lands in the field of the matching ordinal; the order of the assignments
     * has no effect.
     */
    public DeferredStateFactory(int i, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10, Object obj11, Object obj12) {
        super(0);
        this.kind = i;
        this.twelfth = obj12;
        this.tenth = obj10;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.eleventh = obj11;
        this.ninth = obj9;
        this.sixth = obj6;
        this.seventh = obj7;
        this.first = obj;
        this.eighth = obj8;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                Ref.ObjectRef ref = DrawableFactory.createRef();
                ScreenNavigator navigator = (ScreenNavigator) this.seventh;
                Object obj = this.third;
                Object obj2 = this.second;
                // The third and second fields feed both this dispatch function and the viewport
                // listener below, so both work on the same objects.
                ActionDispatchFunction actionDispatchFunction = new ActionDispatchFunction(10, obj, navigator, obj2);
                Function1 function = (Function1) this.fourth;
                Function1 function1 = (Function1) this.tenth;
                AnimatorController firstController = (AnimatorController) this.first;
                AnimatorController secondController = (AnimatorController) this.fifth;
                TaskRunner taskRunner = new TaskRunner(firstController, secondController, 118);
                Function1 function2 = (Function1) this.sixth;
                ArgChecks.checkAllNotNull(function, function1, function2);
                StateBuilder stateBuilder = new StateBuilder();
                stateBuilder.actionFunction = actionDispatchFunction;
                stateBuilder.firstCallback = function;
                stateBuilder.secondCallback = function1;
                stateBuilder.taskRunner = taskRunner;
                stateBuilder.thirdCallback = function2;
                stateBuilder.fallbackHandler = new FallbackHandler(0);
                // A write to a volatile field after the builder's fields are set acts as a release
                // point before the builder is handed to the listener.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                Object obj3 = this.twelfth;
                Object obj4 = this.ninth;
                Object obj5 = this.eighth;
                Object obj6 = this.eleventh;
                ViewportLambda viewportLambda = new ViewportLambda(0, obj2, ref, obj, obj5, obj4, stateBuilder, obj3, obj6, firstController, secondController);
                // The listener is registered and then called once with the navigator's current
                // value, so the initial state is applied without waiting for the next change.
                navigator.addListener(viewportLambda);
                viewportLambda.invoke(navigator.getCurrent());
                // The returned disposable captures the navigator together with the ref, both
                // controllers and the builder that the listener also holds.
                return DrawableFactory.toDisposable(new BundleFunction(5, obj6, navigator, ref, firstController, secondController, stateBuilder));
            }
            case 1: {
                MutableStateHolder2 holder = (MutableStateHolder2) this.sixth;
                MutableStateHolder2 holder2 = (MutableStateHolder2) this.eleventh;
                MutableStateHolder2 holder3 = (MutableStateHolder2) this.fourth;
                AnimatorController controller = (AnimatorController) this.ninth;
                MutableStateHolder2 holder4 = (MutableStateHolder2) this.seventh;
                MutableStateHolder2 holder5 = (MutableStateHolder2) this.third;
                MusicSnippetEditorComponent editorComponent = (MusicSnippetEditorComponent) this.twelfth;
                ScreenNavigator navigator2 = (ScreenNavigator) this.tenth;
                AnimatorController controller2 = (AnimatorController) this.eighth;
                MutableStateHolder2 holder6 = (MutableStateHolder2) this.first;
                MutableStateHolder2 holder7 = (MutableStateHolder2) this.second;
                ScrollController3 scrollController = (ScrollController3) this.fifth;
                // The argument order differs from the field order; changing either side requires
                // matching the casts above.
                return new CompositeState(controller, controller2, holder, holder2, holder3, holder4, holder5, holder6, holder7, navigator2, editorComponent, scrollController);
            }
            default: {
                DetailState detailState = (DetailState) this.twelfth;
                StateMarker stateMarker = DetailState.DEFAULT_STATE;
                // Until the detail state is ready, this kind yields null rather than a partial
                // state.
                if (detailState.ready) {
                    FbUserSession fbUserSession = detailState.session;
                    RecyclerEventsController eventsController = (RecyclerEventsController) this.tenth;
                    AnimatedAlpha alpha = (AnimatedAlpha) this.second;
                    AnimatedAlpha alpha2 = (AnimatedAlpha) this.third;
                    AnimatedAlpha alpha3 = (AnimatedAlpha) this.fourth;
                    AnimatedAlpha alpha4 = (AnimatedAlpha) this.fifth;
                    ThreadSource threadSource = detailState.threadSource;
                    // Six captured fields pass untyped into the action handler.
                    ThreadViewActionHandler actionHandler = new ThreadViewActionHandler(5, this.sixth, this.eleventh, this.ninth, this.first, this.seventh, this.eighth);
                    return new ThreadViewState(threadSource, fbUserSession, alpha, alpha2, alpha3, alpha4, eventsController, actionHandler);
                }
                return null;
            }
        }
    }
}
