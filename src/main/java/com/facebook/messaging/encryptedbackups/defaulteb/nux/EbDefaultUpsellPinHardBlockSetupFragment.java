/*
 * Drives PIN code setup for the default encrypted backups flow in PIN_HARD_BLOCK mode, building on
 * HsmPinCodeSetupFragment. onFragmentCreate fetches an IntentBuilder and a NuxPinSetupViewData,
 * resolves and initializes a DefaultEbNuxViewModel, then observes the view data's setupState and
 * errorState. On resume it refreshes the base class's pin code view model. On successful setup it
 * marks the NUX completed and logs a Success status. launchSetupIntent is static and needs
 * onFragmentCreate to have set intentBuilder first.
 */
package com.facebook.messaging.encryptedbackups.defaulteb.nux;

import app.messaging.SpacingFactory;
import app.messaging.MessagingUtils;
import app.messaging.BoundLambda;
import app.messaging.IntentBuilder;
import app.messaging.MessengerHelpers;
import app.messaging.ObserverDispatcher;
import app.messaging.DefaultEbNuxViewModel;
import app.messaging.LoggingStatus;
import app.messaging.ActionType3;
import app.messaging.NuxPinSetupViewData;
import app.messaging.Preconditions2;
import app.messaging.WindowFocusAction;
import app.messaging.ExceptionFactory;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.KClassRef;
import app.messaging.ServiceLocator2;
import app.messaging.MessagingHelpers2;
import app.messaging.DispatchLambda10;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.encryptedbackups.hsm.ui.fragment.HsmPinCodeSetupFragment;

public final class EbDefaultUpsellPinHardBlockSetupFragment extends HsmPinCodeSetupFragment {
    public IntentBuilder intentBuilder;
    public DefaultEbNuxViewModel setupViewModel;
    public NuxPinSetupViewData nuxPinSetupViewData;

    public EbDefaultUpsellPinHardBlockSetupFragment() {
    }

    /**
     * Builds a PIN_SETUP intent from the fragment's session and an empty bundle, then launches it;
     * nothing is launched when buildIntent returns null.
     */
    public static final void launchSetupIntent(EbDefaultUpsellPinHardBlockSetupFragment fragment) {
        String pinAuth = ActionType3.PIN_SETUP.key;
        Intent intent;

        // Throws if called before onFragmentCreate has stored intentBuilder.
        if (fragment.intentBuilder == null) {
            Preconditions2.throwUninitialized("intentBuilder");
            throw ExceptionFactory.createAndThrow();
        }
        // Bundle.EMPTY is a shared immutable bundle, so the intent carries no extra arguments.
        Bundle bundle = Bundle.EMPTY;
        FbUserSession fbUserSession = fragment.getFbUserSession();
        intent = IntentBuilder.buildIntent(bundle, fbUserSession, fragment, pinAuth);

        if (intent != null) {
            fragment.launchActivity(intent);
        }
    }

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        IntentBuilder videoConfig = MessengerHelpers.getVideoConfig();
        // Fails fast on a null result, so intentBuilder is never stored as null here.
        Preconditions2.checkNotNull(videoConfig);
        this.intentBuilder = videoConfig;
        // The lookup result is cast without a check, so a value of another type throws
        // ClassCastException at this line.
        this.nuxPinSetupViewData = (NuxPinSetupViewData) ServiceLocator2.getInstance(231238);
        DispatchLambda10 ownerProducer = DispatchLambda10.newInstance(this, 56);
        DispatchLambda10 factoryProducer = DispatchLambda10.newInstance(this, 57);
        LazyValue4 ownerLazy = DispatchLambda10.createTagged(
            LazyMode.UNSYNCHRONIZED,
            ownerProducer,
            55
        );
        KClassRef viewModelClass = MessagingHelpers2.newClassKey(DefaultEbNuxViewModel.class);
        LazyValue4 lazy = BoundLambda.createViewModelLazy(ownerLazy, new WindowFocusAction(ownerLazy, 105), factoryProducer, viewModelClass, 101);
        this.setupViewModel = (DefaultEbNuxViewModel) lazy.getValue();
        if (this.setupViewModel == null) {
            MessagingUtils.throwMissingViewModel();
            throw ExceptionFactory.createAndThrow();
        }
        DefaultEbNuxViewModel setupViewModel = this.setupViewModel;
        // Same view model set-up as the upsell fragment, but in PIN_HARD_BLOCK mode.
        setupViewModel.initialize(savedInstanceState, LazyMode.PIN_HARD_BLOCK);
        // Each use of nuxPinSetupViewData is guarded, since the service lookup above may have
        // returned null.
        if (this.nuxPinSetupViewData == null) {
            Preconditions2.throwUninitialized("nuxPinSetupViewData");
            throw ExceptionFactory.createAndThrow();
        }
        // This fragment is registered as observer of setupState and then of errorState, each with
        // its own kind value.
        ObserverDispatcher.observeWithKind(
            this, this.nuxPinSetupViewData.setupState, 14
        );
        if (this.nuxPinSetupViewData == null) {
            Preconditions2.throwUninitialized("nuxPinSetupViewData");
            throw ExceptionFactory.createAndThrow();
        }
        ObserverDispatcher.observeWithKind(
            this, this.nuxPinSetupViewData.errorState, 15
        );
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // The pin code view model is refreshed each time the fragment comes back to the
        // foreground, not only after creation.
        this.getPinCodeViewModel().refresh();
    }

    @Override
    public void onPinSetupSuccess() {
        if (this.nuxPinSetupViewData == null) {
            Preconditions2.throwUninitialized("nuxPinSetupViewData");
            throw ExceptionFactory.createAndThrow();
        }
        // The NUX is marked completed before logging, so the flag stays set even if the logging
        // call throws.
        MessengerHelpers.getNuxStateManager(this.nuxPinSetupViewData.nuxStateProvider).setNuxCompleted(true);
        // The Success status is logged against setupState, the same object observed since
        // onFragmentCreate.
        SpacingFactory.getSetupLogger(this.nuxPinSetupViewData.loggerProvider)
            .logStatus(this.nuxPinSetupViewData.setupState, LoggingStatus.Success);
    }
}
