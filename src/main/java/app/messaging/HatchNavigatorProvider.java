/*
 * Returns a remembered NavigatorBridgeHolder tied to a Back dispatcher owner and the current
 * LifecycleOwner. A BridgeHolder is built once per owner pair, holding the owner's dispatcher and
 * lifecycle, a Back handler, a dispatch holder, and callbacks wired to a NavigatorHolder around
 * it. A content lambda is then bound to that bridge. The holder exposing the bridge is rebuilt
 * only when the bridge instance changes. Callers either pass an owner with bit 0 of changed clear,
 * or set that bit to have the owner found here.
 */
package app.messaging;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ProvidableCompositionLocal;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import redex.$StoreFenceHelper;

/**
 * Remembers the Hatch navigator bound to a Back dispatcher owner and the current lifecycle owner.
 */
public abstract class HatchNavigatorProvider {
    public static final NavigatorBridgeHolder createNavigator(
        BackDispatcherOwner backDispatcherOwner,
        Composer composer,
        int changed) {
        // Setting bit 0 of changed requests the default owner, and any owner passed in is
        // replaced.
        if ((changed & 1) != 0) {
            // Default owner: the view's dispatcher, else the composition's default one.
            ProvidableCompositionLocal viewKey = AndroidCompositionLocals_androidKt.getLocalView();
            Composer localsComposer = (Composer) composer;
            backDispatcherOwner = ViewBackDispatcherLookup.findDispatcher(
                    (View) ComposeHelpers.getResultFromState(localsComposer, viewKey));

            if (backDispatcherOwner == null) {
                // Each branch opens its own replaceable group, so switching between a found owner
                // and a default one does not reuse the other branch's slots.
                composer.startReplaceableGroup(1769202982);
                backDispatcherOwner = DefaultBackDispatcher.rememberDefaultDispatcher(composer);
            } else {
                composer.startReplaceableGroup(1769199572);
            }
            UiComposerImpl.endGroup(localsComposer, false);
        }

        // A null owner reaches this check only when bit 0 is clear and the caller passed null.
        if (backDispatcherOwner == null) {
            throw CollectionFactory.newIllegalState("Hatch navigation requires an OnBackPressedDispatcherOwner");
        }

        ProvidableCompositionLocal lifecycleOwnerLocalKey = LocalLifecycleOwnerLookup.lifecycleOwnerLocal;
        Composer lifecycleOwnerComposer = (Composer) composer;
        LifecycleOwner lifecycleOwner = (LifecycleOwner) ComposeHelpers.getResultFromState(
                lifecycleOwnerComposer,
                lifecycleOwnerLocalKey);
        // The bridge is rebuilt when hasEitherValueBoth reports a new owner or a new lifecycle
        // owner.
        boolean shouldCreateBridge = ComposeHelpers.hasEitherValueBoth(composer, backDispatcherOwner, lifecycleOwner);

        Object rememberedBridgeCandidate = lifecycleOwnerComposer.rememberedValue();

        if (shouldCreateBridge || rememberedBridgeCandidate == EmptySlot.EMPTY) {
            // lifecycleOwner must be non-null here, but the check runs only when a bridge is being
            // built.
            ArgChecks.checkNotNullArg(lifecycleOwner, 1);
            BridgeHolder navigationBridge = new BridgeHolder();
            rememberedBridgeCandidate = navigationBridge;
            // The fields hold different things than their names suggest: lastChatId holds the
            // lifecycle owner, permissionRequest the dispatcher, and requestPermissionLauncher the
            // owner's lifecycle.
            navigationBridge.lastChatId = lifecycleOwner;
            navigationBridge.permissionRequest = backDispatcherOwner.getOnBackDispatcher();
            navigationBridge.requestPermissionLauncher = backDispatcherOwner.getLifecycle();
            navigationBridge.permissionRequested = true;
            // BackHandler and every callback below reference this same bridge, so it is created
            // first.
            navigationBridge.onBackStatusListener = new BackHandler(navigationBridge, 7);

            HatchDispatchFunction2 dispatchFunction = HatchDispatchFunction2.create(navigationBridge, 148);
            DispatchHolder onDispatch = new DispatchHolder();
            onDispatch.onDispatch = dispatchFunction;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            navigationBridge.onDispatchHolder = onDispatch;

            NavigatorHolder navigator = new NavigatorHolder(navigationBridge);
            navigationBridge.onPermissionsResult = new RequestGroup(navigator);
            navigationBridge.onDispatchCallback = new DispatchCallback(navigationBridge, 4);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            lifecycleOwnerComposer.updateRememberedValue(rememberedBridgeCandidate);
        }

        BridgeHolder bridge = (BridgeHolder) rememberedBridgeCandidate;

        boolean bridgeChanged = composer.changed(bridge);
        Object bindCandidate = lifecycleOwnerComposer.rememberedValue();
        // The bind lambda is recreated only when the bridge instance changes, and setContentLambda
        // receives the bridge as its key.
        LayoutHelpers.setContentLambda(composer,
            bridgeChanged || bindCandidate == EmptySlot.EMPTY
                ? HatchDispatchFunction2.createAndBind(lifecycleOwnerComposer, bridge, 151)
                : bindCandidate,
            bridge);

        boolean shouldCacheHolder = composer.changedInstance(bridge);
        Object holderCandidate = lifecycleOwnerComposer.rememberedValue();

        if (shouldCacheHolder || holderCandidate == EmptySlot.EMPTY) {
            ArgChecks.checkNotNull(bridge);
            NavigatorBridgeHolder holder = new NavigatorBridgeHolder();
            holderCandidate = holder;
            holder.bridge = bridge;
            // bridge and hostViewModel both point at the same BridgeHolder.
            holder.hostViewModel = bridge;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            lifecycleOwnerComposer.updateRememberedValue(holderCandidate);
        }
        return (NavigatorBridgeHolder) holderCandidate;
    }

}
