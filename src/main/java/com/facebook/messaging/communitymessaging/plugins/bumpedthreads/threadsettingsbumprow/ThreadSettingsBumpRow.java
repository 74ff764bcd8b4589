/*
 * Builds the bump row for thread settings and decides whether it may appear. buildRow fills a
 * RowBuilder with a title, the BUMP_THREAD action, a key taken from this class and an icon chosen
 * by the gate behind bumpStateProvider. It reads public fields that callers must set first.
 * canShowBumpRow is a static check that needs no instance.
 */
package com.facebook.messaging.communitymessaging.plugins.bumpedthreads.threadsettingsbumprow;

import app.messaging.EntryPoint4;
import app.messaging.MessengerUtils;
import app.messaging.SettingsRow;
import app.messaging.IconType;
import app.messaging.CurrencyConfig;
import app.messaging.IconType;
import app.messaging.PaymentsRowConfig;
import app.messaging.ThreadSummaryUtils;
import app.messaging.RowBuilder;
import app.messaging.ServiceLocator6;
import app.messaging.ServiceLocator7;
import app.messaging.SpacingFactory;
import app.messaging.ThreadListGate;
import app.messaging.ThreadSettingsHelpers;
import app.messaging.MessagingUtils;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class ThreadSettingsBumpRow {
    public Context context;
    public FbUserSession userSession;
    public ThreadSummary threadSummary;
    public ServiceLocator7 bumpEligibilityProvider;
    public ServiceLocator7 bumpActionProvider;
    public ServiceLocator7 bumpLoggerProvider;
    public ServiceLocator7 bumpStateProvider;

    public final SettingsRow buildRow() {
        RowBuilder rowBuilder = RowBuilder.create();
        FbUserSession userSession = this.userSession;
        Context context = this.context;
        // The last of the three values is used when isSessionValid fails; otherwise
        // useAlternateTitle picks between the first two.
        RowBuilder.setTitleResource(context, rowBuilder, MessengerUtils.isSessionValid(userSession, context) ? (ThreadSettingsHelpers.useAlternateTitle(userSession) ? 2132038499 : 2132038498) : 2132038497);
        rowBuilder.actionHandler = EntryPoint4.BUMP_THREAD;
        RowBuilder.setKey(rowBuilder, ThreadSettingsBumpRow.class);
        // The gate is resolved and queried twice, once for the icon and once for paramState. Both
        // pick MESSAGE when it is enabled and PLUS otherwise.
        CurrencyConfig.setIcon(((ThreadListGate) ServiceLocator7.resolve(bumpStateProvider)).isEnabled(userSession) ? IconType.MESSAGE : IconType.PLUS, null, rowBuilder);
        rowBuilder.paramState = new PaymentsRowConfig(null, null, ((ThreadListGate) ServiceLocator7.resolve(bumpStateProvider)).isEnabled(userSession) ? IconType.MESSAGE : IconType.PLUS, null, null);
        return RowBuilder.withIndexedTouch(rowBuilder, this, 37);
    }

    public static final boolean canShowBumpRow(Context context, FbUserSession fbUserSession, ThreadSummary threadSummary, Capabilities capabilities) {
        SpacingFactory.checkArgs(0, context, fbUserSession, capabilities);
        // The conditions are tried left to right, so a null summary returns false before any other
        // call. One-to-one threads, non-public chats and a disabled gate looked up under 114864
        // are also rejected.
        if (threadSummary == null || MessagingUtils.isOneToOneThread(threadSummary) || !ThreadSummaryUtils.isPublicChat(threadSummary) || !((ThreadListGate) ServiceLocator6.get(114864)).isEnabled(fbUserSession)) {
            return false;
        }
        ThreadKey threadKey = threadSummary.threadKey;
        // Only primary id -14 with no other key passes, and capability 131 must also be present. A
        // -14 key that has an other key is rejected here but can pass canShowUnbumpRow.
        return threadKey != null && threadKey.primaryId == -14 && threadSummary.otherKey == null && capabilities.has(131);
    }
}
