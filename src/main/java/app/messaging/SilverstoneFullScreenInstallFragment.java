/*
 * Hosts the install flow and picks between a full-screen layout and a dialog-based one from a
 * mobile config flag, binding the view of each child fragment to view models and LiveData.
 * onViewCreated decides installPhase (0 for full screen, 1 or 2 for the dialog variants), then
 * binds every existing child through bindFragment and registers callbacks for later ones.
 * bindFragment reads installPhase, so the phase must be set before any child is bound.
 * onViewCreated also starts coroutines on the install controller or the view models, and
 * onDestroyView dismisses the dialog and resets the phase so the next view starts from phase 0.
 */
package app.messaging;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.orca.sheul.R;

import java.util.Iterator;

public final class SilverstoneFullScreenInstallFragment extends InstallDialogBase {
    public static final String __redex_internal_original_name = "FbSilverstoneFullScreenInstallFragment";
    /**
     * Cleared in onDestroyView together with the dialog, so it holds only for the current view.
     */
    public ValueObjectG fullScreenController;
    public InstallHelper installHelper;
    /**
     * Dismissed and nulled in onDestroyView so a dialog never outlives the fragment view that
     * showed it.
     */
    public LegalSheetDialog installDialog;
    public final WorkHandler pendingWork = new IndexedWorkHandler(5);
    public final String fragmentName;
    public final LazyValue4 installViewModel;
    public final LazyValue4 fullScreenViewModel;
    public final LazyValue4 installStateViewModel;
    public final LazyValue4 lazyHelper;
    /**
     * 0, 1 or 2, chosen in onViewCreated and reset to 0 in onDestroyView; bindFragment only calls
     * observeInstallState when it is 2.
     */
    public Integer installPhase;
    public final LazyValue4 stateFlow;
    public final StateCallback lifecycleCallback;
    public final ScrollCallback scrollListener;
    public final FragmentCallbacks fragmentCallbacks;

    /**
     * Only builds lazies and callback objects; no view model is created until getValue is first
     * called on its lazy.
     */
    public SilverstoneFullScreenInstallFragment() {
        this.fragmentName = "FbSilverstoneFullScreenInstallFragment";
        LazyLambda ownerLambda = LazyLambda.of(this, 164);
        Integer mode = IntConstants.TWO;
        LazyValue4 ownerLazy = LazyLambda.lazy(mode, ownerLambda, 165);
        KotlinClass installViewModelClass = KotlinClasses.of(StatusViewModel2.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(ownerLazy, 54);
        ViewModelLambda extrasProducer = new ViewModelLambda(ownerLazy, 145);
        ViewModelLambda factoryProducer = new ViewModelLambda(ownerLazy, this, 146);
        // The store, extras and factory producers all come from the same owner lazy, so the view
        // model lives in that owner's store.
        this.installViewModel = new ViewModelLazy(installViewModelClass, storeProducer, factoryProducer, extrasProducer);
        LazyLambda fullScreenProducer = LazyLambda.of(this, 160);
        LazyValue4 fullScreenOwnerLazy = LazyLambda.lazy(mode, LazyLambda.of(this, 166), 167);
        KotlinClass fullScreenViewModelClass = KotlinClasses.of(LifecycleState2.class);
        this.fullScreenViewModel = ViewModelLambda.viewModelLazy(fullScreenOwnerLazy, new ViewModelStoreLambda(fullScreenOwnerLazy, 55), fullScreenProducer, fullScreenViewModelClass, 147);
        LazyLambda installStateProducer = LazyLambda.of(this, 161);
        LazyValue4 installStateOwnerLazy = LazyLambda.lazy(mode, LazyLambda.of(this, 162), 163);
        KotlinClass installStateViewModelClass = KotlinClasses.of(InstallStateViewModel.class);
        this.installStateViewModel = ViewModelLambda.viewModelLazy(installStateOwnerLazy, new ViewModelStoreLambda(installStateOwnerLazy, 53), installStateProducer, installStateViewModelClass, 144);
        this.lazyHelper = Lazies.lazy(new InitializerLambda(this, 108));
        this.installPhase = IntConstants.ZERO;
        this.stateFlow = LazyLambda.lazyFor(this, 168);
        this.lifecycleCallback = new StateCallbackImpl(this, 3);
        this.scrollListener = new ScrollCallbackImpl(0);
        this.fragmentCallbacks = new LifecycleCallbackAdapter(this, 4);
    }

    // Height left in the parent LinearLayout after its other children are measured, or -1 if it cannot be computed.
    public static final int computeRemainingHeight(FrameLayout frameLayout) {
        ViewParent parent = frameLayout.getParent();
        ViewGroup linearLayout;
        if (parent instanceof LinearLayout) {
            linearLayout = (ViewGroup) parent;
        } else {
            linearLayout = null;
        }
        int remaining = -1;
        // Measuring is only possible once the parent is a LinearLayout that has already been laid
        // out with a non-zero size; otherwise -1 comes back unchanged.
        if (linearLayout != null && linearLayout.getHeight() > 0 && linearLayout.getWidth() > 0) {
            // An EXACTLY spec at the parent's width, so each sibling is measured against the real
            // available width.
            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(linearLayout.getWidth(), 1073741824);
            int paddingLeft = linearLayout.getPaddingLeft() + linearLayout.getPaddingRight();
            // Starts as the parent's vertical padding and then collects the height of every
            // sibling.
            int paddingBottom = linearLayout.getPaddingTop() + linearLayout.getPaddingBottom();
            int childCount = linearLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = linearLayout.getChildAt(i);
                if (childAt != frameLayout) {
                    // Siblings that are GONE take no space in a LinearLayout, so they are skipped.
                    if (childAt.getVisibility() != 8) {
                        ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                        ViewGroup.MarginLayoutParams marginParams;
                        int leftMargin;
                        int rightMargin;
                        if (layoutParams instanceof LinearLayout.LayoutParams) {
                            marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                            if (marginParams != null) {
                                leftMargin = marginParams.leftMargin;
                                rightMargin = marginParams.rightMargin;
                            } else {
                                leftMargin = 0;
                                rightMargin = 0;
                            }
                        } else {
                            marginParams = null;
                            leftMargin = 0;
                            rightMargin = 0;
                        }
                        // Width comes from the sibling's own layout width minus padding and
                        // margins, and height is UNSPECIFIED so the sibling reports its natural
                        // height.
                        childAt.measure(ViewGroup.getChildMeasureSpec(makeMeasureSpec, leftMargin + rightMargin + paddingLeft,
                                marginParams != null ? marginParams.width : -1), View.MeasureSpec.makeMeasureSpec(0, 0));
                        paddingBottom += childAt.getMeasuredHeight() + (marginParams != null ? marginParams.topMargin : 0)
                                + (marginParams != null ? marginParams.bottomMargin : 0);
                    }
                }
            }
            ViewGroup.LayoutParams frameParams = frameLayout.getLayoutParams();
            ViewGroup.MarginLayoutParams frameMarginParams;
            int topMargin;
            int bottomMargin;
            // The frame's own vertical margins also use space that it cannot fill.
            if (frameParams instanceof LinearLayout.LayoutParams
                    && (frameMarginParams = (ViewGroup.MarginLayoutParams) frameParams) != null) {
                topMargin = frameMarginParams.topMargin;
                bottomMargin = frameMarginParams.bottomMargin;
            } else {
                topMargin = 0;
                bottomMargin = 0;
            }
            // Example: parent 1000 px high, 20 px padding, siblings of 300 and 100 px with 10 px
            // of margins, and 16 px of frame margins give 446 used and 554 remaining.
            int usedHeight = paddingBottom + (topMargin + bottomMargin);
            remaining = linearLayout.getHeight() - usedHeight;
            // Clamped to 0, so -1 only ever means the size could not be measured, never a lack of
            // room.
            if (remaining < 0) {
                return 0;
            }
        }
        return remaining;
    }

    /**
     * Reloads one icon so that it follows the app's own dark-mode setting instead of the
     * configuration the view was inflated with.
     */
    public static final void applyDayNightIcon(View view) {
        ImageView imageView = (ImageView) view.findViewById(R.id.id_0x7f0b0bc0);
        if (imageView != null) {
            Context context = imageView.getContext();
            Configuration configuration = ConfigurationUtils.getConfiguration(context);
            boolean darkMode = DarkMode.isEnabled(context);
            // 16 and 32 are the day and night values of the uiMode night bits (0x30)
            int i = 16;
            if (darkMode) {
                i = 32;
            }
            // A copy, so the context's own Configuration is left untouched.
            Configuration nightConfiguration = new Configuration(configuration);
            if (i != 16 && i != 32) {
                throw Errors.withValue("Unknown day / night mode: ", i);
            }
            int uiMode = configuration.uiMode;
            // Only the night bits are replaced; every other uiMode bit is kept.
            if ((uiMode & 0x30) != i) {
                nightConfiguration.uiMode = uiMode & ~0x30 | i;
            }
            // A configuration context resolves the drawable from the resource variant that matches
            // the chosen night mode.
            imageView.setImageDrawable(context.createConfigurationContext(nightConfiguration).getDrawable(2132542425));
        }
    }

    /**
     * booleanRef works as a latch: once set, later calls post nothing until other code clears it,
     * so at most one MeasureRunnable is queued at a time. Posting runs the measurement after the
     * current layout pass, and nothing is posted once the lifecycle is destroyed.
     */
    public static final void postOnceWhenReady(View view, FrameLayout frameLayout, LifecycleOwner lifecycleOwner, SilverstoneFullScreenInstallFragment silverstoneFullScreenInstallFragment, BooleanHolder booleanRef, BooleanHolder booleanRef2, IntBox intBox, IntBox intBox2, IntBox intBox3, ObjectHolder objectRef, ObjectHolder objectRef2, ObjectHolder objectRef3, ObjectHolder objectRef4) {
        if (!booleanRef.element && LifecycleStates.current(lifecycleOwner) != Lifecycle.State.DESTROYED) {
            booleanRef.element = true;
            frameLayout.post(new MeasureRunnable(view, frameLayout, lifecycleOwner, silverstoneFullScreenInstallFragment, booleanRef, booleanRef2, intBox, intBox2, intBox3, objectRef, objectRef2, objectRef3, objectRef4));
        }
    }

    /**
     * Does nothing unless both views exist and the child has a view lifecycle owner; the observer
     * is tied to that owner, so it stops when the child's view is destroyed.
     */
    private final void observeInstallState(View view, Fragment fragment) {
        if (view.findViewById(R.id.id_0x7f0b152d) != null) {
            View findViewById = view.findViewById(R.id.id_0x7f0b09b7);
            if (findViewById != null) {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) fragment.getViewLifecycleOwnerLiveData().getValue();
                if (lifecycleOwner != null) {
                    ((InstallStateViewModel) this.installStateViewModel.getValue()).stateLiveData.observe(lifecycleOwner, new InstallObserver(3, findViewById, view, this));
                }
            }
        }
    }

    /**
     * Wires one child fragment's view in one of three ways, chosen by two mobile config flags. The
     * full-screen branch and the second-flag branch end by observing the state tracker's LiveData,
     * while the third branch only sets a text and may observe install state.
     */
    public static final void bindFragment(View view, Fragment fragment, SilverstoneFullScreenInstallFragment silverstoneFullScreenInstallFragment) {
        LifecycleOwner lifecycleOwner;
        LiveData liveData;
        Observer observer;
        // The same flag that onViewCreated uses to choose phase 0, so this branch is the
        // full-screen layout.
        if (KotlinSupport.isEnabled(FragmentAccessors.getMobileConfig(silverstoneFullScreenInstallFragment), 72341830679864628L)) {
            applyDayNightIcon(view);
            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.id_0x7f0b1484);
            if (frameLayout == null) {
                return;
            }
            lifecycleOwner = (LifecycleOwner) fragment.getViewLifecycleOwnerLiveData().getValue();
            if (lifecycleOwner == null) {
                return;
            }
            // These holders are passed to the layout listener, the status observer and the attach
            // callback, so all three read and write the same state.
            ObjectHolder objectRef = ObjectHolders.create();
            ObjectHolder objectRef2 = ObjectHolders.create();
            ObjectHolder objectRef3 = ObjectHolders.create();
            IntBox intBox = new IntBox(0);
            IntBox intBox2 = new IntBox(0);
            // Unlike the other counters, intBox2, intBox4 and intBox5 start at -1 rather than 0.
            intBox2.element = -1;
            ObjectHolder objectRef4 = ObjectHolders.create();
            IntBox intBox3 = new IntBox(0);
            BooleanHolder booleanRef = BooleanHolders.create();
            BooleanHolder booleanRef2 = BooleanHolders.create();
            IntBox intBox4 = new IntBox(0);
            intBox4.element = -1;
            IntBox intBox5 = new IntBox(0);
            intBox5.element = -1;
            ContentLayoutListener layoutListener = new ContentLayoutListener(view, frameLayout, lifecycleOwner, silverstoneFullScreenInstallFragment, booleanRef, booleanRef2, intBox4, intBox5, intBox3, intBox, intBox2, objectRef2, objectRef4, objectRef3, objectRef);
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            // Called on every global layout of the child view.
            viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
            // The observer gets the listener and the same ViewTreeObserver it was added to, so it
            // can be detached with the child's view lifecycle.
            lifecycleOwner.getLifecycle().addObserver(new LayoutListenerRemover(view, layoutListener, viewTreeObserver));
            ((StatusViewModel2) silverstoneFullScreenInstallFragment.installViewModel.getValue()).statusLiveData
                    .observe(lifecycleOwner, new StatusObserver(view, frameLayout, lifecycleOwner, silverstoneFullScreenInstallFragment, booleanRef, booleanRef2, intBox3, intBox, intBox2, objectRef2, objectRef4, objectRef3, objectRef));
            ViewListeners.attach(view, new ViewAttachCallback(view, view, frameLayout, lifecycleOwner, silverstoneFullScreenInstallFragment, booleanRef, booleanRef2, intBox3, intBox, intBox2, objectRef2, objectRef4, objectRef3, objectRef));
            liveData = FragmentAccessors.getStateTracker(silverstoneFullScreenInstallFragment).liveData;
            observer = new InstallObserver(2, lifecycleOwner, view, silverstoneFullScreenInstallFragment);
        } else {
            // When neither flag is on, only the label text is set and install state may be
            // observed; no LiveData observer is added at the end.
            if (!KotlinSupport.isEnabled(FragmentAccessors.getMobileConfig(silverstoneFullScreenInstallFragment), 72341830679930165L)) {
                TextView textView = Views.findTextView(view, R.id.id_0x7f0b1289);
                if (textView != null) {
                    String text = MobileConfigUnsafeContext.A00(FragmentAccessors.getMobileConfig(silverstoneFullScreenInstallFragment), 1225826285239271868L);
                    // An empty config string falls back to the bundled string resource.
                    textView.setText(Strings.length(text) <= 0 ? view.getContext().getString(2132026374) : text);
                }
                // Only phase 2 needs the install-state observer; both paths then return before the
                // shared observe step.
                if (silverstoneFullScreenInstallFragment.installPhase == IntConstants.TWO) {
                    silverstoneFullScreenInstallFragment.observeInstallState(view, fragment);
                    return;
                }
                return;
            }
            applyDayNightIcon(view);
            // Here the phase check runs before the container lookup, so install state is observed
            // even if the container is missing.
            if (silverstoneFullScreenInstallFragment.installPhase == IntConstants.TWO) {
                silverstoneFullScreenInstallFragment.observeInstallState(view, fragment);
            }
            View containerView = view.findViewById(R.id.id_0x7f0b06f9);
            if (containerView == null) {
                return;
            }
            View labelView = view.findViewById(R.id.id_0x7f0b0bdc);
            lifecycleOwner = (LifecycleOwner) fragment.getViewLifecycleOwnerLiveData().getValue();
            if (lifecycleOwner == null) {
                return;
            }
            liveData = FragmentAccessors.getStateTracker(silverstoneFullScreenInstallFragment).liveData;
            observer = new ProgressObserver(5, silverstoneFullScreenInstallFragment, labelView, lifecycleOwner, containerView);
        }
        // Both remaining branches end here with their own observer, bound to the child's view
        // lifecycle owner rather than to this fragment's.
        liveData.observe(lifecycleOwner, observer);
    }

    @Override
    public void onDestroyView() {
        // The begin cookie is passed to end so that the two trace events pair up.
        int traceCookie = TraceLogger2.begin(562198553);
        // Unregistered first so that no child bound after this point runs bindFragment against a
        // view that is being torn down.
        getChildFragmentManager().unregisterFragmentLifecycleCallbacks(this.fragmentCallbacks);
        Dialog dialog = this.installDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.installDialog = null;
        this.fullScreenController = null;
        // Reset so that a recreated view chooses its phase again in onViewCreated.
        this.installPhase = IntConstants.ZERO;
        super.onDestroyView();
        TraceLogger2.end(508426526, traceCookie);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        boolean fullScreenEnabled = KotlinSupport.isEnabled(FragmentAccessors.getMobileConfig(this), 72341830679864628L);
        String name = InstallConstants.NAME;
        Integer phase;
        // Full screen always means phase 0; otherwise the dialog is installed and a second flag
        // picks phase 2 over phase 1.
        if (fullScreenEnabled) {
            phase = IntConstants.ZERO;
        } else {
            ensureDialogInstalled();
            phase = KotlinSupport.isEnabled(MobileConfigProvider.getDefault(), 36322302199088671L) ? IntConstants.TWO : IntConstants.ONE;
        }
        // Must be set before the loop below, because bindFragment reads it.
        this.installPhase = phase;
        // Children attached later are bound through these callbacks, and the loop below covers
        // those already present; false limits this to direct children.
        getChildFragmentManager().registerFragmentLifecycleCallbacks(this.fragmentCallbacks, false);
        Iterator iterator = FragmentIterators.iterate(getChildFragmentManager());
        while (iterator.hasNext()) {
            Fragment fragment = (Fragment) iterator.next();
            View view2 = fragment.getView();
            if (view2 != null) {
                bindFragment(view2, fragment, this);
            }
        }
        FragmentAccessors.getStateTracker(this).secondaryLiveData.observe(getViewLifecycleOwner(), new FragmentObserver(this, 4));
        int intValue = this.installPhase.intValue();
        if (intValue != 2) {
            LazyDelegate lazyDelegate;
            Integer pendingState;
            // Any phase other than 0, 1 or 2 throws.
            if (intValue != 1) {
                if (intValue != 0) {
                    throw KotlinSupport.noWhenBranchMatched();
                }
                lazyDelegate = FragmentAccessors.getInstallController(this);
                pendingState = IntConstants.OTHER;
            } else {
                lazyDelegate = FragmentAccessors.getInstallController(this);
                pendingState = IntConstants.ONE;
            }
            // The controller is only seeded and launched while it has no pending state, so
            // recreating the view does not start it a second time; phase 0 seeds OTHER and phase 1
            // seeds ONE.
            if (lazyDelegate.pendingState == null) {
                lazyDelegate.pendingState = pendingState;
                LazyDelegate.launch(lazyDelegate);
            }
        } else {
            InstallStateViewModel installState = (InstallStateViewModel) this.installStateViewModel.getValue();
            // The started flag lives in the view model, so the install-state coroutine runs once
            // per view model, not once per view.
            if (!installState.started) {
                installState.started = true;
                Scope viewModelScope = ViewModelKt.getViewModelScope(installState);
                CoroutineLauncher2.launch(ViewModelCoroutines.create(installState, null, 7), viewModelScope);
            }
        }
        ensureDialogInstalled();
        // Reads the full-screen flag again through a static call instead of this fragment's config
        // accessor.
        boolean fullScreen = MobileConfigUnsafeContext.A06(72341830679864628L);
        LifecycleState2 lifecycleState2 = (LifecycleState2) this.fullScreenViewModel.getValue();
        Scope viewModelScope;
        SuspendBlock block;
        if (fullScreen) {
            int dimensionPixelSize = view.getResources().getDimensionPixelSize(2132410485);
            // The progress coroutine starts only once per view model; a later onViewCreated
            // returns here without launching anything.
            if (lifecycleState2.started) {
                return;
            }
            lifecycleState2.started = true;
            viewModelScope = ViewModelKt.getViewModelScope(lifecycleState2);
            // Receives the pixel size read from resources above.
            block = new ProgressCoroutine(lifecycleState2, null, dimensionPixelSize, 3);
        } else {
            viewModelScope = ViewModelKt.getViewModelScope(lifecycleState2);
            // This path has no started guard, so an IdleCoroutine is launched each time the view
            // is created.
            block = new IdleCoroutine(lifecycleState2, null, null);
        }
        CoroutineLauncher2.launch(block, viewModelScope);
    }
}
