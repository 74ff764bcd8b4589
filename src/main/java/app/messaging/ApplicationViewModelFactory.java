/*
 * Supplies the application-wide view model: the extras-taking create builds an AppViewModel from
 * the stored application, the keyed overload goes to the interface default, and the bare class
 * overload never returns a model.
 */
package app.messaging;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProvider$Factory$_CC;

public final class ApplicationViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Set by the caller before create runs and passed unchanged into each AppViewModel built here.
     */
    public Application application;

    @Override // androidx.lifecycle.ViewModelProvider$Factory
    public ViewModel create(StableKeyed stableKeyed, CreationExtras2 creationExtras2) {
        return ViewModelProvider$Factory$_CC.$default$create(this, stableKeyed, creationExtras2);
    }

    @Override // androidx.lifecycle.ViewModelProvider$Factory
    public ViewModel create(Class cls, CreationExtras2 creationExtras2) {
        Preconditions2.checkNotNull(cls);
        // isAssignableFrom matches AppViewModel or any of its supertypes, so a request for
        // ViewModel.class also gets an AppViewModel.
        if (cls.isAssignableFrom(AppViewModel.class)) {
            return new AppViewModel(this.application);
        }
        throw MessagingUtils2.illegalArgumentWithObject(cls, "Unknown ViewModel class: ");
    }

    @Override // androidx.lifecycle.ViewModelProvider$Factory
    public ViewModel create(Class cls) {
        ViewModelProvider$Factory$_CC.$default$create(this, cls);
        throw ExceptionFactory.createAndThrow();
    }
}
