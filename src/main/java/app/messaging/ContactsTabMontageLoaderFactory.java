/*
 * Builds a ContactsTabMontageLoader and sets its fields directly. It derives an enabled flag from
 * context and pdHolder, and checks only fbUserSession with Preconditions2.checkNotNull. Four
 * services are fetched through ServiceLocator for the session. The flag chooses the listener mode
 * and is stored on the loader. The initial view state is then built from the LOADING state.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.contactstab.plugins.loader.montage.ContactsTabMontageLoader;

import redex.$StoreFenceHelper;

public abstract class ContactsTabMontageLoaderFactory {
    public static ContactsTabMontageLoader create(Context context, FbUserSession fbUserSession, PdHolder pdHolder) {
        boolean enabled = BooleanUtils2.getBooleanFromSupplier(context, pdHolder);
        Preconditions2.checkNotNull(fbUserSession);
        ContactsTabMontageLoader contactsTabMontageLoader = new ContactsTabMontageLoader();
        contactsTabMontageLoader.context = context;
        contactsTabMontageLoader.pdHolder = pdHolder;
        contactsTabMontageLoader.fbUserSession = fbUserSession;
        contactsTabMontageLoader.service147910 = ServiceLocator.getService(fbUserSession, 147910);
        // fbUserSession was assigned just above, so these lookups use the same session as the
        // first.
        contactsTabMontageLoader.service147909 = ServiceLocator.getService(contactsTabMontageLoader.fbUserSession, 147909);
        contactsTabMontageLoader.service147729 = ServiceLocator.getService(contactsTabMontageLoader.fbUserSession, 147729);
        contactsTabMontageLoader.service149244 = ServiceLocator.getService(contactsTabMontageLoader.fbUserSession, 149244);
        // Mode is 1 when enabled, otherwise 0.
        contactsTabMontageLoader.listener = new MontageListener(contactsTabMontageLoader, enabled ? 1 : 0);
        contactsTabMontageLoader.enabled = enabled;
        // This must come before setLoadState below, which reads this field; swapping them would
        // hand the builder the field's default instead of LOADING.
        contactsTabMontageLoader.loadState = MontageLoadState.LOADING;
        MontageStateBuilder stateBuilder = new MontageStateBuilder();
        stateBuilder.setLoadState(contactsTabMontageLoader.loadState);
        contactsTabMontageLoader.viewState = new MontageState(stateBuilder);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return contactsTabMontageLoader;
    }
}
