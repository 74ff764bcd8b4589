/*
 * Builds the connected apps settings row through RowBuilder. A fresh builder gets the title, entry
 * point, a fixed key, an icon and a description, and the row is then built together with the
 * caller's EditListener. Session and context are both checked and stored at construction, though
 * only the context is read in this class.
 */
package com.facebook.messaging.aibot.plugins.core.threadsettings.connectedapps;

import app.messaging.EntryPoint4;
import app.messaging.PaymentsRowConfig;
import app.messaging.RowBuilder;
import app.messaging.SettingsRow;
import app.messaging.EditListener;
import app.messaging.Preconditions2;
import app.messaging.IconType;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ThreadSettingsManageAiConnectedAppsRow {
    public final FbUserSession session;
    public final Context context;

    public ThreadSettingsManageAiConnectedAppsRow(FbUserSession fbUserSession, Context context) {
        Preconditions2.checkFirstArg(fbUserSession);
        Preconditions2.checkSecondArg(context);
        this.session = fbUserSession;
        this.context = context;
    }

    public final SettingsRow createRow(EditListener editListener) {
        // The listener is checked before any builder work starts.
        Preconditions2.checkFirstArg(editListener);
        RowBuilder builder = RowBuilder.create();
        RowBuilder.setTitleResource(this.context, builder, 2132038464);
        builder.actionHandler = EntryPoint4.CONNECTED_APPS;
        // Fixed numeric key for this row. The Meta AI connected apps row uses a different key with
        // the same title, description and icon.
        builder.key = 973231247L;
        builder.icon = new PaymentsRowConfig(null, null, IconType.THIRD_PARTY_APPS, null, null);
        RowBuilder.setDescriptionResource(this.context, builder, 2132038463);
        // Passes this object as owner together with 3, where the Meta AI variant passes 5 and no
        // listener.
        return RowBuilder.buildWithEditListener(builder, editListener, this, 3);
    }
}
