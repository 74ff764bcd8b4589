package app.messaging;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

public abstract class ViewModelResolver {
    /**
     * Picks the factory in this order: the explicit factory, then the owner's default factory,
     * then the new-instance factory.
     */
    public static final ViewModel resolveViewModel(ViewModelProvider.Factory factory, ViewModelStoreOwner viewModelStoreOwner, CreationExtras creationExtras, String str, KClass modelClass) {
        ViewModelProvider provider;
        if (factory != null) {
            provider = ViewModelProvider.Companion.create(viewModelStoreOwner.getViewModelStore(), factory, creationExtras);
        } else {
            if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                provider = ViewModelProvider.Companion.create(viewModelStoreOwner.getViewModelStore(), hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory(), creationExtras);
            } else {
                // An owner without a default factory gets the new-instance factory and extras taken from the
                // owner, so creationExtras is ignored here.
                provider = ViewModelProvider.Companion.create(viewModelStoreOwner, ViewModelProvider.NewInstanceFactory.Companion.getInstance(), HatchBridge.defaultCreationExtras(viewModelStoreOwner));
            }
        }
        // A non-null key looks the model up under that key; otherwise the keyless lookup is used.
        if (str != null) {
            return provider.get(str, modelClass);
        }
        return provider.get(modelClass);
    }
}
