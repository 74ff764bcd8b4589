/*
 * Builds the backup setup view model for one user session. create looks up the mailbox and
 * progress services through the session and seeds the network preference at WIFI_AND_CELLULAR. It
 * then launches a coroutine over the progress API in the model's scope, asks for a progress
 * refresh and requests the stored preference. application and session must be assigned before
 * create is called.
 */
package app.messaging;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProvider$Factory$_CC;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.encryptedbackups.infiniteretroactivebackups.setup.data.EbIrbBackupProgressApi;

import redex.$StoreFenceHelper;

public final class IrbBackupSetupViewModelFactory implements ViewModelProvider.Factory {
    public Application application;
    public FbUserSession session;

    @Override // androidx.lifecycle.ViewModelProvider$Factory
    public ViewModel create(StableKeyed stableKeyed, CreationExtras2 creationExtras2) {
        return ViewModelProvider$Factory$_CC.$default$create(this, stableKeyed, creationExtras2);
    }

    @Override // androidx.lifecycle.ViewModelProvider$Factory
    public ViewModel create(Class cls, CreationExtras2 creationExtras2) {
        Preconditions2.checkNotNull(cls);
        // Any class that IrbBackupSetupViewModel can be assigned to, ViewModel itself included, is
        // served by this branch.
        if (cls.isAssignableFrom(IrbBackupSetupViewModel.class)) {
            Application application = this.application;
            FbUserSession fbUserSession = this.session;
            Preconditions2.checkNotNull(application);
            Preconditions2.checkNotNullValue(fbUserSession);
            IrbBackupSetupViewModel irbBackupSetupViewModel = new IrbBackupSetupViewModel(application);
            irbBackupSetupViewModel.mailboxProvider = ServiceLocator4.get(fbUserSession, 65568);
            irbBackupSetupViewModel.progressApiProvider = ServiceLocator4.get(fbUserSession, 114999);
            irbBackupSetupViewModel.connectivityProvider = ViewHelpers.getServiceHolderA();
            NetworkPreference networkPreference = NetworkPreference.WIFI_AND_CELLULAR;
            // One MutableLiveData fills both fields and starts at the same default that is sent
            // with the preference request, so readers hold a value from the start.
            irbBackupSetupViewModel.networkPreferenceSource = irbBackupSetupViewModel.networkPreferenceLiveData = Utils.createMutableLiveData(networkPreference);
            // This call and the two after it read the providers through ServiceLocator7.get, so
            // they must come after the provider fields are assigned above.
            CoroutineLauncher2.launch(new ReceiverCoroutine(ServiceLocator7.get(irbBackupSetupViewModel.progressApiProvider), null, 21, 42), MessagingUiHelpers.getViewModelScopeFlow(irbBackupSetupViewModel));
            ((EbIrbBackupProgressApi) ServiceLocator7.get(irbBackupSetupViewModel.progressApiProvider)).refreshProgress();
            ((MailboxActions) ServiceLocator7.get(irbBackupSetupViewModel.mailboxProvider)).requestByNameAndInt(new NetworkPreferenceCallback(irbBackupSetupViewModel, 10), "irb_network_preference", networkPreference.value);
            // The volatile write keeps the field stores above ordered before the model is
            // returned.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return irbBackupSetupViewModel;
        }
        throw MessagingUtils2.illegalArgumentWithObject(cls, "Unknown ViewModel class: ");
    }

    @Override // androidx.lifecycle.ViewModelProvider$Factory
    public ViewModel create(Class cls) {
        ViewModelProvider$Factory$_CC.$default$create(this, cls);
        throw ExceptionFactory.createAndThrow();
    }
}
