/*
 * Shows a dialog whose content is a LithoView inside a clickable FrameLayout, backed by a
 * MagicModBackdropFragmentViewModel that a ViewModelLazy creates on first use. onCreateView builds
 * the views. onViewCreated wires a MagicModViewDataBridge to the user session, the view model, the
 * controller and a callback on this fragment, launches work on the lifecycle scope and may start a
 * thread load through the controller. onDestroyView undoes this: it closes the bitmaps held by the
 * view model's caches and state, cancels the view model's scope and returns playback to idle.
 * onDestroyView throws unless onViewCreated has already set viewDataBridge.
 */
package com.facebook.messaging.montage.composer.magicmod.fragment;

import app.messaging.ActionFactory4;
import app.messaging.BackPressHandler2;
import app.messaging.BackdropState;
import app.messaging.BitmapRef;
import app.messaging.ContextProvider;
import app.messaging.CoroutineScopes;
import app.messaging.DispatchingThunk2;
import app.messaging.ExceptionFactory;
import app.messaging.FunctionFactory;
import app.messaging.IndexedProvider2;
import app.messaging.IntegerModes;
import app.messaging.InternalHelpers;
import app.messaging.KClassRef;
import app.messaging.LambdaDispatcher5;
import app.messaging.LazyValue4;
import app.messaging.MagicModController;
import app.messaging.MagicModFlowHolder;
import app.messaging.MagicModStateHolder;
import app.messaging.MagicModViewDataBridge;
import app.messaging.MethodRefAdapter4;
import app.messaging.ModelCache;
import app.messaging.ModelStateHolder;
import app.messaging.PlaybackController;
import app.messaging.PlaybackState;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import app.messaging.SessionHelpers;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.StringRefsB;
import app.messaging.ThreadLoader;
import app.messaging.ThreadType5;
import app.messaging.TraceLogger2;
import app.messaging.UiFactory;
import app.messaging.ViewDataBridgeBase;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.montage.composer.magicmod.viewmodel.MagicModBackdropFragmentViewModel;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class MontageMagicModBackdropFragment extends BackPressHandler2 implements ContextProvider {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    public LithoView lithoView;

    public MagicModStateHolder stateHolder;
    /**
     * Rebuilt on each onViewCreated. onDestroyView reads the view model through this bridge and
     * throws if it was never set.
     */
    public MagicModViewDataBridge viewDataBridge;

    public final LazyValue4 userSessionProvider;
    public final LazyValue4 viewModel;
    public final ServiceLocator7 lazyValues;

    /**
     * May be null. Each use here checks for null, and onViewCreated hands the current value to the
     * bridge.
     */
    public MagicModController controller;

    public Function0 callback;
    public float alpha = 1.0f;

    public MontageMagicModBackdropFragment() {
        Integer mode = IntegerModes.DEFAULT_MODE;
        userSessionProvider = IndexedProvider2.createLazy(mode, this, 49);
        LambdaDispatcher5 factoryProducer = LambdaDispatcher5.create(this, 53);
        LazyValue4 storeOwner = IndexedProvider2.createLazy(mode, LambdaDispatcher5.create(this, 50), 51);
        KClassRef viewModelClass = new KClassRef(MagicModBackdropFragmentViewModel.class);
        LambdaDispatcher5 storeProducer = LambdaDispatcher5.create(storeOwner, 52);
        DispatchingThunk2 extrasProducer = new DispatchingThunk2(storeOwner, 25);
        // ViewModelLazy resolves the store, factory and extras only on the first getValue, which
        // happens in onViewCreated. The store owner is itself a lazy value, so the store producer
        // and the extras producer both read the same owner.
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        lazyValues = InternalHelpers.newServiceLocator();
        callback = FunctionFactory.create(69);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style is set before super.onCreateDialog so that the dialog this call builds uses
        // it.
        setStyle(1, 2132870254);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The guard returned by startTrace must be passed to endTrace to close this trace section.
        int traceGuard = TraceLogger2.startTrace(42150532);
        Context context = requireContext();
        FrameLayout frameLayout = new FrameLayout(context);
        // A clickable view consumes the touch events that reach it, so taps on empty parts of the
        // container stop here.
        frameLayout.setClickable(true);

        LithoView view = UiFactory.createLithoView(context);
        // Kept in the field so later code can render into it; onDestroyView drops the reference.
        this.lithoView = view;
        frameLayout.addView(view);

        TraceLogger2.endTrace(1824521280, traceGuard);
        return frameLayout;
    }

    @Override
    public void onDestroyView() {
        int traceGuard = TraceLogger2.startTrace(988416348);
        super.onDestroyView();
        this.lithoView = null;

        // The bridge exists only after onViewCreated has run; without it there is no view model to
        // release, so the method throws.
        MagicModViewDataBridge bridge = this.viewDataBridge;
        if (bridge == null) {
            Preconditions2.throwUninitialized("viewDataBridge");
            throw ExceptionFactory.createAndThrow();
        }

        MagicModBackdropFragmentViewModel vm = bridge.viewModel;
        // The cached bitmap is closed while the flow still points at it, and then the flow is
        // cleared so the closed bitmap cannot be read back.
        MutableStateFlow flow = ((ModelCache) ServiceLocator7.resolve(vm.cacheProvider)).valueFlow;
        BitmapRef ref = (BitmapRef) flow.getValue();
        if (ref != null) {
            ref.close();
        }
        flow.setValue(null);

        // Release the preview only when no selection is pending
        if (((MagicModFlowHolder) ServiceLocator7.resolve(vm.flowHolderProvider)).valueFlow.getValue() == null) {
            ((ModelCache) ServiceLocator7.resolve(vm.cacheProvider)).listFlow.setValue(EmptyList.INSTANCE);

            ModelStateHolder previewHolder = (ModelStateHolder) ServiceLocator7.resolve(vm.modelStateProvider);
            BitmapRef previewRef = (BitmapRef) previewHolder.preview.getValue();
            if (previewRef != null) {
                previewRef.close();
            }
            previewHolder.mutablePreview.setValue(null);
        }

        // Closes the bitmap of the current backdrop snapshot only when both the backdrop state and
        // its bitmap are present.
        BackdropState backdropState = ((MagicModStateHolder) vm.magicModState.getValue()).snapshot.backdropState;
        if (backdropState != null) {
            BitmapRef bmp = backdropState.bitmap;
            if (bmp != null) {
                bmp.close();
            }
        }

        // Cancelling the view model scope stops the coroutines the view model started, and any
        // coroutine later launched in that scope is cancelled at once.
        CoroutineScopes.cancel(null, ViewModelKt.getViewModelScope(vm));

        MagicModController controller = this.controller;
        if (controller != null) {
            PlaybackController player = controller.playerHolder.player;
            if (player != null) {
                PlaybackState idleState = PlaybackState.IDLE;
                // Playback is set only when the player is not already IDLE, so an idle player is
                // left as it is.
                if (player.playbackState != idleState) {
                    PlaybackController.setPlaybackState(player, idleState);
                }
            }
        }

        TraceLogger2.endTrace(-1612356697, traceGuard);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions2.checkNotNullParameter(view);
        super.onViewCreated(view, savedInstanceState);

        LazyValue4 sessionProvider = this.userSessionProvider;
        FbUserSession userSession = SessionHelpers.getUserSession(sessionProvider);
        MagicModBackdropFragmentViewModel vm = (MagicModBackdropFragmentViewModel) this.viewModel.getValue();
        MagicModController controller = this.controller;
        // The callback given to the bridge refers back to this fragment.
        MethodRefAdapter4 listener = new MethodRefAdapter4(this, 15);

        Preconditions2.checkNotNullParameter(userSession);
        Preconditions2.checkNotNullValue(vm);
        MagicModViewDataBridge bridgeListener = new MagicModViewDataBridge();
        ((ViewDataBridgeBase) bridgeListener).listenerKey = "MontageMagicModBackdropFragment.listener_key";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        bridgeListener.userSession = userSession;
        bridgeListener.viewModel = vm;
        bridgeListener.controller = controller;
        bridgeListener.callback = listener;
        bridgeListener.dependencyProvider = ProviderFactory2.createProvider(180654);

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Stored before the lifecycle launch. onDestroyView depends on this assignment.
        this.viewDataBridge = bridgeListener;

        // Work launched in the lifecycle scope is cancelled when the fragment's lifecycle is
        // destroyed.
        ActionFactory4.launch(this, LifecycleOwnerKt.getLifecycleScope(this), 20);

        // The controller is read from the field again rather than reusing the local taken before
        // the launch.
        MagicModController controllerAfterLaunch = this.controller;
        if (controllerAfterLaunch != null) {
            FbUserSession session = SessionHelpers.getUserSession(sessionProvider);
            Preconditions2.checkNotNullParameter(session);
            StringRefsB refs = controllerAfterLaunch.stringRefs;
            ThreadType5 helper = refs.helper;
            // Nothing is loaded when the controller's string refs carry no helper.
            if (helper != null) {
                ThreadLoader loader = (ThreadLoader) ServiceLocator7.resolve(refs.loaderProvider);
                String label = refs.label;
                // Loads for the current session, with the holder's id encoded by ThreadLoader and
                // the label from the refs.
                loader.load(session, helper, IntegerModes.DEFAULT_MODE, ThreadLoader.encodeId(refs.holder), label);
            }
        }
    }
}
