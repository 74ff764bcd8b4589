/*
 * Resolves the connected-devices view model for the current composition. A factory that holds the
 * key from a composition local is remembered and recreated only when that key changes. The view
 * model is then fetched from the nearest ViewModelStoreOwner, using that factory and the owner's
 * default creation extras.
 */
package app.messaging;

import androidx.lifecycle.ViewModelStoreOwner;

import com.meta.hatch.ui.settings.devices.HatchConnectedDevicesViewModel;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;

public abstract class HatchConnectedDevicesKt {
    public static final HatchConnectedDevicesViewModel getConnectedDevicesViewModel(Composer composer) {
        ComposerCore composerCore = (ComposerCore) composer;
        ConnectedDevicesKey connectedDevicesKey = (ConnectedDevicesKey) ComposeLocals.consume(composerCore, CompositionLocalsKt.CONNECTED_DEVICES_KEY);
        boolean changed = composer.changed(connectedDevicesKey);
        Object rememberedValue = ComposerCore.rememberedValue(composerCore);
        if (changed || rememberedValue == ComposerEmpty.Empty) {
            // The key is checked for null only when a new factory is built; a reused factory skips
            // this check.
            Preconditions2.checkNotNull(connectedDevicesKey);
            ConnectedDevicesViewModelFactory connectedDevicesViewModelFactory = new ConnectedDevicesViewModelFactory();
            rememberedValue = connectedDevicesViewModelFactory;
            connectedDevicesViewModelFactory.source = connectedDevicesKey;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ComposerCore.storeRememberedValue(composerCore, rememberedValue);
        }
        ViewModelHolder viewModelHolder = (ViewModelHolder) rememberedValue;
        ViewModelStoreOwner viewModelStoreOwner = ViewModelStoreProvider.current(composer);
        // With no ViewModelStoreOwner in scope there is no store to hold the view model, so an
        // error is thrown.
        if (viewModelStoreOwner == null) {
            throw UiHelpers2.missingViewModelStoreOwnerError();
        }
        return (HatchConnectedDevicesViewModel) ComposeRemember.getViewModel(viewModelHolder, viewModelStoreOwner, ComposeRemember.defaultCreationExtras(viewModelStoreOwner), HatchConnectedDevicesViewModel.class);
    }
}
