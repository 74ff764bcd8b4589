/*
 * Builds the unbump row for thread settings and decides whether it may appear. It mirrors
 * ThreadSettingsBumpRow but uses the UNBUMP_THREAD action, MINUS_CIRCLE as the fallback icon and
 * its own three title values. canShowUnbumpRow shares the bump row's first checks but accepts
 * different thread-key shapes. buildRow reads the public fields userSession, context and
 * bumpStateProvider, which callers must set first.
 */
package com.facebook.messaging.communitymessaging.plugins.bumpedthreads.threadsettingsunbumprow;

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

public final class ThreadSettingsUnbumpRow {
    public Context context;
    public FbUserSession userSession;
    public ThreadSummary threadSummary;
    public ServiceLocator7 unbumpStateProvider;
    public ServiceLocator7 unbumpActionProvider;
    public ServiceLocator7 unbumpLoggerProvider;
    public ServiceLocator7 unbumpEligibilityProvider;
    /**
     * buildRow picks its icon from the gate resolved through this field.
     */
    public ServiceLocator7 bumpStateProvider;

    public final SettingsRow buildRow() {
        RowBuilder rowBuilder = RowBuilder.create();
        FbUserSession userSession = this.userSession;
        Context context = this.context;
        // As in the bump row, the last value applies when isSessionValid fails, and
        // useAlternateTitle chooses between the first two.
        RowBuilder.setTitleResource(context, rowBuilder, MessengerUtils.isSessionValid(userSession, context) ? (ThreadSettingsHelpers.useAlternateTitle(userSession) ? 2132038692 : 2132038690) : 2132038691);
        rowBuilder.actionHandler = EntryPoint4.UNBUMP_THREAD;
        RowBuilder.setKey(rowBuilder, ThreadSettingsUnbumpRow.class);
        // The icon is MESSAGE when the gate is enabled and MINUS_CIRCLE otherwise. The gate is
        // resolved twice, once for the icon and once for paramState.
        CurrencyConfig.setIcon(((ThreadListGate) ServiceLocator7.resolve(bumpStateProvider)).isEnabled(userSession) ? IconType.MESSAGE : IconType.MINUS_CIRCLE, null, rowBuilder);
        rowBuilder.paramState = new PaymentsRowConfig(null, null, ((ThreadListGate) ServiceLocator7.resolve(bumpStateProvider)).isEnabled(userSession) ? IconType.MESSAGE : IconType.MINUS_CIRCLE, null, null);
        return RowBuilder.withIndexedTouch(rowBuilder, this, 38);
    }

    public static final boolean canShowUnbumpRow(Context context, FbUserSession fbUserSession, ThreadSummary threadSummary, Capabilities capabilities) {
        SpacingFactory.checkArgs(0, context, fbUserSession, capabilities);
        // This is the same left-to-right sequence as canShowBumpRow, so a null summary returns
        // false before any lookup happens.
        if (threadSummary == null || MessagingUtils.isOneToOneThread(threadSummary) || !ThreadSummaryUtils.isPublicChat(threadSummary) || !((ThreadListGate) ServiceLocator6.get(114864)).isEnabled(fbUserSession)) {
            return false;
        }
        ThreadKey threadKey = threadSummary.threadKey;
        if (threadKey == null) {
            return false;
        }
        // A primary id of 0 qualifies directly; -14 only with an other key whose primary id is 0.
        long primaryId = threadKey.primaryId;
        if (primaryId != 0) {
            if (primaryId != -14) {
                return false;
            }
            // Example: primary id -14 with an other key whose primary id is 0 goes on to the
            // capability check. A -14 key with no other key returns false, and that is exactly the
            // case canShowBumpRow accepts.
            ThreadKey otherKey = threadSummary.otherKey;
            if (otherKey == null || otherKey.primaryId != 0) {
                return false;
            }
        }
        // Every path that reaches here, whether the primary id is 0 or -14, still needs capability
        // 131, as the bump row does.
        return capabilities.has(131);
    }
}
