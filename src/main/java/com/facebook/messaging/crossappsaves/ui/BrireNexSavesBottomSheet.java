/*
 * Bottom sheet that shows the saves view model's content in a LithoView. The view model is created
 * lazily on first access. createContentView builds the view, starts two coroutine subscribers in
 * the fragment's lifecycle scope on the default dispatcher, logs a sheet impression and asks the
 * view model to load. onCreate runs earlier to pick up the color scheme and, when a user session
 * exists, the view-model factory; onDestroyView drops the LithoView.
 */
package com.facebook.messaging.crossappsaves.ui;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import app.messaging.ArgChecker;
import app.messaging.BottomSheetConfig4;
import app.messaging.BottomSheetConfig5;
import app.messaging.BoundLambda;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineLauncher2;
import app.messaging.BrireNexSavesViewModel;
import app.messaging.BrireNexUpsellConfig;
import app.messaging.EventHelper;
import app.messaging.KClassRef;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MessagingHelpers2;
import app.messaging.MessagingUtils;
import app.messaging.MultiLambda;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator4;
import app.messaging.SurfaceType;
import app.messaging.TraceLogger2;
import app.messaging.ViewModelSubscriber;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class BrireNexSavesBottomSheet extends BaseMigBottomSheetDialogFragment {
    public LithoView lithoView;
    public MigColorScheme colorScheme;
    public BrireNexUpsellConfig viewModelFactory;
    public final LazyValue4 sheetViewModelLazy;
    public final LazyValue4 viewModel;

    /**
     * Only lazy wrappers are set up here; the view model itself is not created until
     * viewModel.getValue() is first called in createContentView.
     */
    public BrireNexSavesBottomSheet() {
        Integer lazyMode = LazyMode.UNSYNCHRONIZED;
        this.sheetViewModelLazy = MultiLambda.createDeferred(lazyMode, this, 70);
        MultiLambda ownerProducer = MultiLambda.create(this, 71);
        LazyValue4 storeOwnerLazy = MultiLambda.createDeferred(lazyMode, MultiLambda.create(this, 67), 68);
        KClassRef viewModelClass = MessagingHelpers2.newClassKey(BrireNexSavesViewModel.class);
        this.viewModel = BoundLambda.createViewModelLazy(storeOwnerLazy, MultiLambda.create(storeOwnerLazy, 69), ownerProducer, viewModelClass, 91);
    }

    @Override
    public BottomSheetConfig4 createSheetConfig() {
        return new BottomSheetConfig5(0);
    }

    @Override
    public View createContentView() {
        // The LithoView is assigned before the collectors start and before load() runs.
        this.lithoView = MessagingUtils.createLithoView(requireContext());
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        ViewModelSubscriber subscriber = new ViewModelSubscriber(this, null, 65);
        CoroutineDispatcher coroutineContext = Dispatchers.getDefault();
        // Both launches use the lifecycle scope, so both are cancelled when the fragment's
        // lifecycle ends.
        CoroutineLauncher2.launch(coroutineContext, subscriber, lifecycleScope);
        ViewModelSubscriber.launchInScope(this, coroutineContext, LifecycleOwnerKt.getLifecycleScope(this), 67);
        LazyValue4 viewModelLazy = this.viewModel;
        // The first getValue here creates the view model through the lazy set up in the
        // constructor.
        EventHelper eventHelper = ((BrireNexSavesViewModel) viewModelLazy.getValue()).eventLogger;
        ArgChecker.logEvent(SurfaceType.SAVES_SHEET, eventHelper, 55);
        ((BrireNexSavesViewModel) viewModelLazy.getValue()).load();
        LithoView lithoView = this.lithoView;
        // Guards the nullable field; the thrown IllegalStateException comes from
        // CollectionFactory.
        if (lithoView == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        return lithoView;
    }

    @Override
    public void onCreate(Bundle bundle) {
        int traceId = TraceLogger2.beginTrace(-1453126239);
        super.onCreate(bundle);
        this.colorScheme = RuntimeHelpers.getColorScheme();
        FbUserSession fbUserSession = this.fbUserSession;
        // fbUserSession is inherited from the base class; when it is null, viewModelFactory stays
        // null.
        if (fbUserSession != null) {
            this.viewModelFactory = (BrireNexUpsellConfig) ServiceLocator4.getInstance(fbUserSession, 115366);
        }
        TraceLogger2.endTrace(-1968863951, traceId);
    }

    @Override
    public void onDestroyView() {
        int traceId = TraceLogger2.beginTrace(-264013440);
        super.onDestroyView();
        // Clearing the field releases the view after destruction; the next createContentView makes
        // a new one.
        this.lithoView = null;
        TraceLogger2.endTrace(-1838237762, traceId);
    }
}
