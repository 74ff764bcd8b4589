/*
 * Builds a homebase thread-settings row. It checks its inputs first, then copies each collaborator
 * into a public field of a newly constructed row. The row receives all eight values here and
 * nowhere else, so any new field it needs must also be assigned in this factory.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.homebase.plugins.threadsettings.row.HomebaseThreadSettingsRow;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public abstract class HomebaseThreadSettingsRowFactory {
    public static HomebaseThreadSettingsRow createThreadSettingsRow(Context context, FbUserSession fbUserSession, ComponentScope componentScope, ThreadKey threadKey, EditListener editListener, MigColorScheme migColorScheme, Capabilities capabilities, DataProvider dataProvider) {
        NullChecks.checkNotNullParameter(context);
        // The argument checks run before any row exists, so a bad input is reported before
        // construction starts.
        ArgumentChecks.checkNotNulls(fbUserSession, dataProvider, capabilities, migColorScheme, editListener);
        NullChecks.checkNonNull(componentScope);
        NullChecks.verifyNotNull(threadKey);
        // The no-argument constructor leaves the fields unset, so every assignment below is needed
        // before the row is handed out.
        HomebaseThreadSettingsRow homebaseThreadSettingsRow = new HomebaseThreadSettingsRow();
        homebaseThreadSettingsRow.context = context;
        homebaseThreadSettingsRow.fbUserSession = fbUserSession;
        homebaseThreadSettingsRow.dataProvider = dataProvider;
        homebaseThreadSettingsRow.capabilities = capabilities;
        homebaseThreadSettingsRow.colorScheme = migColorScheme;
        homebaseThreadSettingsRow.editListener = editListener;
        homebaseThreadSettingsRow.componentScope = componentScope;
        homebaseThreadSettingsRow.threadKey = threadKey;
        return homebaseThreadSettingsRow;
    }
}
