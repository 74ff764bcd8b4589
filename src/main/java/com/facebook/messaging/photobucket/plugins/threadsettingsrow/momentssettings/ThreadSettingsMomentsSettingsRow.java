/*
 * Builds the moments-settings row for a thread's settings screen and decides whether a thread
 * qualifies for it. buildSettingsRow creates one set of update arguments per call and shares it
 * between the impression task and the click listener. A computed highlight flag switches on the
 * accent subtitle, the alternate hint and the impression task together. isMomentsSettingsEligible
 * gates the row on thread type, the session, a config boolean and capabilities.
 */
package com.facebook.messaging.photobucket.plugins.threadsettingsrow.momentssettings;

import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.EditListener;
import app.messaging.EntryPoint4;
import app.messaging.IconType;
import app.messaging.ImpressionLogTask;
import app.messaging.MobileConfigProvider;
import app.messaging.MomentsSettingsState;
import app.messaging.MomentsUpdateArgs;
import app.messaging.PaymentsRowConfig;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.ResultWrapper;
import app.messaging.ResultWrapper5;
import app.messaging.RowBuilder;
import app.messaging.RowHelpers;
import app.messaging.RowItem;
import app.messaging.RowSubtitle;
import app.messaging.SettingsClickListener;
import app.messaging.ServiceLocator7;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class ThreadSettingsMomentsSettingsRow {
    public static final RowItem buildSettingsRow(Context context, ThreadSummary threadSummary, MomentsSettingsState settingsState, EditListener editListener, MigColorScheme migColorScheme, boolean z) {
        ImpressionLogTask impressionLogTask;
        boolean enabledFlag = RowHelpers.isEnabled(context, editListener);
        Preconditions2.verifyNotNull(migColorScheme);
        // Highlighted only when z is set, a state exists, and its enabled value equals the flag
        // from RowHelpers; for example, z true, state.enabled false and flag false give true.
        boolean z2 = false;
        if (z && settingsState != null) {
            z2 = settingsState.enabled == enabledFlag;
        }
        ServiceLocator7 provider = ProviderFactory2.get(164386);
        Long threadId = null;
        if (threadSummary != null) {
            ThreadKey threadKey = threadSummary.threadKey;
            if (threadKey != null) {
                threadId = ResultWrapper.keyToLong(threadKey);
            }
        }
        // A fresh id on every call, so each built row carries its own id in its update args.
        String id = CollectionFactory.generateId();
        // Only the thread id and the generated id are filled; the thread id stays null when the
        // summary or its key is missing.
        MomentsUpdateArgs momentsUpdateArgs = new MomentsUpdateArgs(null, threadId, null, null, null, null, null, null, id, null);
        String string = context.getString(2132034010);
        String string2 = context.getString(2132034045);
        RowBuilder builder = RowBuilder.create(string);
        builder.actionHandler = EntryPoint4.MOMENTS;
        RowBuilder.setKey(builder, ThreadSettingsMomentsSettingsRow.class);
        builder.paramState = new PaymentsRowConfig(null, null, IconType.PHOTO_ALBUM, null, null);
        // Without highlight there is no subtitle, the hint falls back to the title text, and no
        // decoration is set.
        builder.subtitle = z2 ? new RowSubtitle(null, migColorScheme.getStatusAccentColor(), string2) : null;
        builder.hint = z2 ? context.getString(2132034046) : string;
        if (z2) {
            impressionLogTask = new ImpressionLogTask(provider, settingsState, momentsUpdateArgs);
        } else {
            impressionLogTask = null;
        }
        builder.decoration = impressionLogTask;
        // The listener receives the same update args and provider as the impression task, plus the
        // highlight flag.
        SettingsClickListener clickListener = new SettingsClickListener(2, momentsUpdateArgs, provider, threadSummary, editListener, z2);
        return RowBuilder.withClickListener(clickListener, builder);
    }

    /**
     * True only when the summary exists, its key is a regular group thread, the session is
     * eligible, the config boolean is on, and the capabilities exist and include either capability
     * 312 or 341.
     */
    public static final boolean isMomentsSettingsEligible(FbUserSession fbUserSession, ThreadSummary threadSummary) {
        Capabilities capabilities;
        Preconditions2.checkNotNullParameter(fbUserSession, 1);
        if (threadSummary != null) {
            ThreadKey threadKey = threadSummary.threadKey;
            if (threadKey.isRegularThread() && threadKey.isGroup() && ResultWrapper5.isEligible(fbUserSession) && CoroutineUtils.getBoolean(MobileConfigProvider.get(), 72342792754311128L) && (capabilities = threadSummary.capabilities) != null && (capabilities.has(312) || capabilities.has(341))) {
                return true;
            }
        }
        return false;
    }
}
