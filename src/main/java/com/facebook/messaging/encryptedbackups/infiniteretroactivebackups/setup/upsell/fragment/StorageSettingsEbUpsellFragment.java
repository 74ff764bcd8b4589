/*
 * Fragment for the storage-settings upsell that obtains an UpsellViewModel and logs impression and
 * dismissal events. onCreate builds the view model through a lazy view-model provider keyed by
 * UpsellViewModel's class, takes a ThreadLogger from ServiceLocator6 and logs an impression.
 * onBackPressed logs a dismissal. Both methods share storageManagementSettingsLogger, so
 * onBackPressed relies on onCreate having run first and throws if the logger was never set.
 */
package com.facebook.messaging.encryptedbackups.infiniteretroactivebackups.setup.upsell.fragment;

import app.messaging.BackPressHandler;
import app.messaging.BoundLambda;
import app.messaging.DispatchLambda10;
import app.messaging.ExceptionFactory;
import app.messaging.KClassRef;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator6;
import app.messaging.ThreadLogger;
import app.messaging.UpsellViewModel;
import app.messaging.WindowFocusAction;

import android.os.Bundle;

import com.facebook.messaging.encryptedbackups.nux.fragment.EncryptedBackupsBaseFragment;

public final class StorageSettingsEbUpsellFragment extends EncryptedBackupsBaseFragment implements BackPressHandler {
    public final LazyValue4 viewModelLazy = DispatchLambda10.createTagged(LazyMode.DEFAULT, this, 86);
    public ThreadLogger storageManagementSettingsLogger;
    public UpsellViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DispatchLambda10 viewModelFactory = DispatchLambda10.newInstance(this, 85);
        DispatchLambda10 viewModelStore
                = DispatchLambda10.newInstance(this, 83);
        LazyValue4 ownerLazy
                = DispatchLambda10.createTagged(LazyMode.DEFAULT, viewModelStore, 84);
        KClassRef viewModelClass = MessagingHelpers2.newClassKey(UpsellViewModel.class);
        // Calling getValue forces the lazy provider at once, so viewModel is set by the time
        // onCreate returns.
        Object provider
                = BoundLambda.createViewModelLazy(ownerLazy, new WindowFocusAction(ownerLazy, 107), viewModelFactory, viewModelClass, 105).getValue();
        viewModel = (UpsellViewModel)provider;
        ThreadLogger logger  = (ThreadLogger)ServiceLocator6.getInstance(115464);
        storageManagementSettingsLogger = logger;
        // A null lookup is treated like an uninitialized property: it is reported and an exception
        // is thrown, so no impression is logged.
        if (logger != null) {
            logger.log("STORAGE_SETTINGS_EB_SETUP_NUX_IMPRESSION");
        } else {
            Preconditions2.reportUninitializedProperty("storageManagementSettingsLogger");
            throw ExceptionFactory.createAndThrow();
        }
    }

    @Override
    public boolean onBackPressed() {
        ThreadLogger logger;
        logger = storageManagementSettingsLogger;
        if (logger == null) {
            Preconditions2.reportUninitializedProperty("storageManagementSettingsLogger");
            throw ExceptionFactory.createAndThrow();
        }
        logger.log("STORAGE_SETTINGS_EB_SETUP_NUX_DISMISSED");
        // The method only logs and returns false rather than reporting the press as consumed.
        return false;
    }
}
