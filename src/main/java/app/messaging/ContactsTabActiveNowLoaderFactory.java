/*
 * Builds a ContactsTabActiveNowLoader by assigning its fields directly instead of through a
 * constructor. All three arguments are first passed to BooleanUtils2.checkNonNullArgs, and only
 * then is the loader created. It is wired to the context, pdHolder and session, then given its
 * deferred and lazy values, a provider, an initial LOADING state, a listener and a callback. The
 * loader is returned only after all of these are set.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.contactstab.plugins.loader.activenow.ContactsTabActiveNowLoader;

import redex.$StoreFenceHelper;

public abstract class ContactsTabActiveNowLoaderFactory {
    public static ContactsTabActiveNowLoader create(Context context, FbUserSession fbUserSession, PdHolder pdHolder) {
        BooleanUtils2.checkNonNullArgs(context, pdHolder, fbUserSession);
        ContactsTabActiveNowLoader contactsTabActiveNowLoader = new ContactsTabActiveNowLoader();
        contactsTabActiveNowLoader.context = context;
        contactsTabActiveNowLoader.pdHolder = pdHolder;
        contactsTabActiveNowLoader.fbUserSession = fbUserSession;
        // The ConfigLambda objects, listener and callback each receive the loader itself, so they
        // hold a reference back to it.
        contactsTabActiveNowLoader.deferredValue = ConfigLambda.createDeferred(IntConstants.MODE_DEFERRED, contactsTabActiveNowLoader, 23);
        contactsTabActiveNowLoader.provider114938 = ProviderFactory.getProvider(114938);
        contactsTabActiveNowLoader.lazyValue = LazyFactory.getLazy(new ConfigLambda(contactsTabActiveNowLoader, 24));
        contactsTabActiveNowLoader.loadState = ActiveNowLoadState.LOADING;
        contactsTabActiveNowLoader.listener = new ActiveNowListener(contactsTabActiveNowLoader, 1);
        contactsTabActiveNowLoader.callback = new ActiveNowCallback(contactsTabActiveNowLoader, 1);
        // Keep this write last, after every field assignment and just before the return.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return contactsTabActiveNowLoader;
    }
}
