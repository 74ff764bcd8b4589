/*
 * Shows the default encrypted backups upsell screen. On creation it resolves a
 * DefaultEbNuxViewModel through a lazily built owner and factory, initializes it in UPSELL mode,
 * and creates an EbDefaultUpsellFragmentHolder that wraps this fragment. Once the view exists, it
 * builds a DownloadOptionsComponent from the session, color scheme and that holder, and sets it
 * into the fragment's LithoView. onFragmentCreate must run before onViewCreated, because the
 * latter needs componentListener and throws if it is still null.
 */
package com.facebook.messaging.encryptedbackups.defaulteb.nux;

import app.messaging.BoundLambda;
import app.messaging.DispatchLambda10;
import app.messaging.EbDefaultUpsellFragmentHolder;
import app.messaging.DownloadOptionsComponent;
import app.messaging.ExceptionFactory;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.KClassRef;
import app.messaging.MessagingHelpers2;
import app.messaging.MessagingUtils;
import app.messaging.Preconditions2;
import app.messaging.WindowFocusAction;
import app.messaging.DefaultEbNuxViewModel;

import android.os.Bundle;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import app.messaging.BaseFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public final class EbDefaultUpsellFragment extends BaseFragment {
    public DefaultEbNuxViewModel setupViewModel;
    public EbDefaultUpsellFragmentHolder componentListener;

    public EbDefaultUpsellFragment() {
        super(0);
    }

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        // The two producers built from this fragment become the factory and the owner source for
        // the view model lazy below.
        DispatchLambda10 factoryProducer = DispatchLambda10.newInstance(this, 54);
        DispatchLambda10 ownerProducer = DispatchLambda10.newInstance(this, 52);
        // The owner is resolved lazily without locking, so it must be reached from one thread.
        LazyValue4 ownerLazy = DispatchLambda10.createTagged(LazyMode.UNSYNCHRONIZED, ownerProducer, 53);
        KClassRef viewModelClass = MessagingHelpers2.newClassKey(DefaultEbNuxViewModel.class);
        LazyValue4 lazy = BoundLambda.createViewModelLazy(ownerLazy, new WindowFocusAction(ownerLazy, 104), factoryProducer, viewModelClass, 100);
        // Calling getValue forces the lazy at once, so the view model exists before this method
        // returns.
        this.setupViewModel = (DefaultEbNuxViewModel) lazy.getValue();
        this.componentListener = new EbDefaultUpsellFragmentHolder(this);
        // A null view model stops creation here, before initialize could be called on it.
        if (this.setupViewModel == null) {
            MessagingUtils.throwMissingViewModel();
            throw ExceptionFactory.createAndThrow();
        }
        DefaultEbNuxViewModel setupViewModel = this.setupViewModel;
        // The saved state is null on first creation; the PIN hard-block fragment makes the same
        // call with PIN_HARD_BLOCK instead of UPSELL.
        setupViewModel.initialize(savedInstanceState, LazyMode.UPSELL);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions2.checkNotNull(view);
        super.onViewCreated(view, savedInstanceState);
        LithoView lithoView = this.getLithoView();
        FbUserSession fbUserSession = this.getFbUserSession();
        MigColorScheme colorscheme = this.getColorScheme();
        EbDefaultUpsellFragmentHolder listener = this.componentListener;
        // componentListener is set only in onFragmentCreate, so null here means that method has
        // not run.
        if (listener == null) {
            Preconditions2.throwUninitialized("componentListener");
            throw ExceptionFactory.createAndThrow();
        }
        DownloadOptionsComponent component = new DownloadOptionsComponent();
        component.userSession = fbUserSession;
        component.colorScheme = colorscheme;
        component.listener = listener;
        LithoView l = lithoView;

        // Publishes the component's fields before it is handed to the view.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The component reaches the view only after all three fields are set and the fence store
        // above is made.
        l.A14(component);
    }
}
