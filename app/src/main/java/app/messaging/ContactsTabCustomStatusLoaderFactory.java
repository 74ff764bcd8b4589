/*
 * Builds a ContactsTabCustomStatusLoader by checking all three arguments with
 * BooleanUtils2.checkNonNullArgs and then assigning its fields directly. The context, pdHolder,
 * session and a listener are set, and the loader is returned.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.contactstab.plugins.loader.customstatus.ContactsTabCustomStatusLoader;

import redex.$StoreFenceHelper;

public abstract class ContactsTabCustomStatusLoaderFactory {
    public static ContactsTabCustomStatusLoader create(Context context, FbUserSession fbUserSession, PdHolder pdHolder) {
        BooleanUtils2.checkNonNullArgs(context, pdHolder, fbUserSession);
        ContactsTabCustomStatusLoader contactsTabCustomStatusLoader = new ContactsTabCustomStatusLoader();
        contactsTabCustomStatusLoader.context = context;
        contactsTabCustomStatusLoader.pdHolder = pdHolder;
        contactsTabCustomStatusLoader.fbUserSession = fbUserSession;
        // The listener is built with the loader itself, so it holds a reference back to it.
        contactsTabCustomStatusLoader.listener = new CustomStatusListener(contactsTabCustomStatusLoader, 1);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return contactsTabCustomStatusLoader;
    }
}
