/*
 * Turns the given object into a session, collects two shared, one session-scoped and one app-level
 * service locator into a supplier, and returns the PttManager that a ViewModelScope over the
 * application yields.
 */
package app.messaging;

import android.app.Application;

import com.facebook.auth.usersession.FbUserSession;

public abstract class AiStudioViewModelFactory {
    public static final PttManager create(Object obj) {
        FbUserSession fbUserSession = ResultWrapper.toSession(obj);
        ServiceLocator7 primaryLocator = SharedLocators.primary();
        ServiceLocator7 secondaryLocator = SharedLocators.secondary();
        ServiceLocator7 sessionLocator = SessionLocators.get(fbUserSession, 65630);
        ServiceLocator7 appLocator = AppLocators.get(131741);
        // The supplier takes the locators in a fixed order, secondary before app and session and
        // primary last.
        SessionProviderSupplier supplier = new SessionProviderSupplier(fbUserSession, secondaryLocator, appLocator, sessionLocator, primaryLocator);
        ScopeKey scopeKey = ViewModelScope.KEY;
        Application application = ApplicationHolder.get();
        // The cast assumes the scope yields a PttManager; anything else throws ClassCastException.
        return (PttManager) new ViewModelScope(application, supplier).get();
    }
}
