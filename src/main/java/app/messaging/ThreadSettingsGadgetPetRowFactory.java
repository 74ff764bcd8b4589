/*
 * Builds a ThreadSettingsGadgetPetRow from the context, session, thread summary, color scheme and
 * component registry, with no lookups or logic of its own.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.gadget.plugins.threadsettingsrow.ThreadSettingsGadgetPetRow;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public abstract class ThreadSettingsGadgetPetRowFactory {
    public static ThreadSettingsGadgetPetRow createGadgetPetRow(Context context, FbUserSession fbUserSession, ComponentRegistry2 componentRegistry2, ThreadSummary threadSummary, MigColorScheme migColorScheme) {
        // Checks the context, session, color scheme and registry; the thread summary is stored
        // unchecked.
        MessagingHelpers.checkArgsSecondAndThird(context, fbUserSession, migColorScheme, componentRegistry2);
        ThreadSettingsGadgetPetRow threadSettingsGadgetPetRow = new ThreadSettingsGadgetPetRow();
        threadSettingsGadgetPetRow.context = context;
        threadSettingsGadgetPetRow.session = fbUserSession;
        threadSettingsGadgetPetRow.thread = threadSummary;
        threadSettingsGadgetPetRow.colorScheme = migColorScheme;
        // The component registry becomes the row's rowProvider.
        threadSettingsGadgetPetRow.rowProvider = componentRegistry2;
        // This volatile write follows every field store, keeping them ordered before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return threadSettingsGadgetPetRow;
    }
}
