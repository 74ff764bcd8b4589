/*
 * Hosts the canvas screen. When its view is created, it registers insets listeners with the
 * fragment host, places a CanvasHolder child fragment, launches a coroutine on its lifecycle
 * scope, attaches an image loader and starts analytics. Child fragments reach it through
 * requireParent, and applyToView runs a function over its view tree. Resuming rewinds playback to
 * the start, and destroying detaches the image loader and removes the folder listener added during
 * view creation.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CanvasLauncherFragment extends ImagineBaseLauncherFragment {
    public static final String __redex_internal_original_name = "CanvasLauncherFragment";
    public ImageLoader imageLoader;
    public Function0 onResumeCallback;
    public Function0 onPauseCallback;
    public Function1 onSelectionCallback;
    public Function1 onResultCallback;
    public FBFolderListener listener;
    public final LazyValue4 previewDelegate = DeferredValueFactory.deferredLambdaDispatcher(this, 104);
    /**
     * Read in both onViewCreated and onResume, where its PlaybackController3 is rewound with
     * seekToStart.
     */
    public final LazyValue4 playbackDelegate = DeferredValueFactory.deferredLambdaDispatcher(this, 111);
    public final LazyValue4 stateDelegate = DeferredValueFactory.deferredLambdaDispatcher(this, 114);
    /**
     * Unlike the other delegates, this one is built without a reference to this fragment. Its
     * InsetsListener is added to the fragment host in onViewCreated.
     */
    public final LazyValue4 insetsListenerDelegate = DeferredValueFactory.lazyOf(ProviderLambdas.create(164));
    public final LazyValue4 toolbarDelegate = DeferredValueFactory.deferredLambdaDispatcher(this, 107);
    public final String tag;
    public final LifecycleScopeHolder scopeWrapper;
    public final LazyValue4 analyticsDelegate;

    public CanvasLauncherFragment() {
        this.tag = "CanvasLauncherFragment";
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        this.scopeWrapper = new LifecycleScopeHolder(lifecycleScope);
        this.analyticsDelegate = DeferredValueFactory.deferredLambdaDispatcher(this, 105);
    }

    /**
     * Returns the direct parent when it is a CanvasLauncherFragment. A missing parent or any other
     * parent type throws an illegal-argument exception, so callers must sit directly beneath this
     * fragment.
     */
    public static final CanvasLauncherFragment requireParent(Fragment fragment) {
        NullChecks.checkNotNull(fragment);
        Fragment parentFragment = fragment.getParentFragment();
        if (parentFragment instanceof CanvasLauncherFragment) {
            CanvasLauncherFragment parent = (CanvasLauncherFragment) parentFragment;
            if (parent != null) {
                return parent;
            }
        }
        throw CommonUtils.illegalArgument("Parent fragment must be CanvasLauncherFragment");
    }

    /**
     * Does nothing while the fragment has no view, for example before the view is created or after
     * it is destroyed. Otherwise the root view and the function go to a fresh ViewVisitor.
     */
    public static final void applyToView(CanvasLauncherFragment fragment, Function1 function) {
        View view = fragment.mView;
        if (view != null) {
            new ViewVisitor(0).visit(null, view, function);
        }
    }

    /**
     * The callback is wrapped together with this fragment before it goes to the base class. If the
     * fragment is not added, the call is dropped and the callback is never registered.
     */
    @Override
    public void setOnReady(Function0 onReadyCallback) {
        if (isAdded()) {
            super.setOnReady(CallbackLambdas.wrap(onReadyCallback, this, 91));
        }
    }

    @Override
    public void onDestroy() {
        int traceToken = LifecycleTrace.begin(-337549212);
        super.onDestroy();
        // Detaching with the current context and then clearing the field means a later
        // onViewCreated builds and attaches a fresh loader instead of reusing a detached one.
        ImageLoader imageLoader = this.imageLoader;
        if (imageLoader != null) {
            imageLoader.detach(getContext());
            this.imageLoader = null;
        }
        // Removes the listener stored at the end of onViewCreated. If there is no fragment host by
        // now, removal is skipped.
        FBFolderListener folderListener = this.listener;
        if (folderListener != null) {
            FragmentManager fragmentHost = getFragmentHost();
            if (fragmentHost != null) {
                fragmentHost.removeListener(folderListener);
            }
        }
        LifecycleTrace.end(-2029896505, traceToken);
    }

    @Override
    public void onResume() {
        int traceToken = LifecycleTrace.begin(36566490);
        super.onResume();
        LazyValue4 playback = this.playbackDelegate;
        ((PlaybackController3) playback.getValue()).seekToStart();
        playback.getValue();
        LifecycleTrace.end(-1731146321, traceToken);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkNotNull(view);
        super.onViewCreated(view, savedInstanceState);
        // This listener is registered before the child fragment is placed, and it is skipped when
        // there is no fragment host.
        FragmentManager fragmentHost = getFragmentHost();
        if (fragmentHost != null) {
            fragmentHost.addListener((InsetsListener) this.insetsListenerDelegate.getValue());
        }
        this.playbackDelegate.getValue();
        CanvasScreen canvasScreen = CanvasScreen.INSTANCE;
        FragmentNavUtils.replaceFragmentAndTag(this, CanvasHolder.class);
        ImagineCanvasCoroutine.launchDetached(this, LifecycleOwnerKt.getLifecycleScope(this), 40);
        // Created only when the field is empty, so recreating the view keeps the same attached
        // loader until onDestroy clears it.
        if (this.imageLoader == null) {
            (this.imageLoader = ImageLoader.create(this, 5)).attach(getContext());
        }
        ((LauncherAnalytics) this.analyticsDelegate.getValue()).start();
        InsetsCompat.applyInsets(view, ScrollAwarePaddingListener.INSTANCE);
        // The ViewInsetsListener is kept in listener so that onDestroy can remove it from the
        // host.
        FragmentManager fragmentHost2 = getFragmentHost();
        if (fragmentHost2 != null) {
            fragmentHost2.addListener(this.listener = new ViewInsetsListener(view, 1));
        }
    }
}
